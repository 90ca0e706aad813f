/*
 * Each get() returns a new FourthFragmentFactory, created as an inner instance of the held
 * ActivityComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class ActivityComponentFourthFragmentProvider implements Provider
{
    public final AppComponentImpl.ActivityComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FourthFragmentFactory(null);
    }

    public ActivityComponentFourthFragmentProvider(AppComponentImpl.ActivityComponent component)
    {
        this.component = component;
    }
}
