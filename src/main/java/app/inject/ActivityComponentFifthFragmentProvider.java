/*
 * Each get() returns a new FifthFragmentFactory, created as an inner instance of the held
 * ActivityComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class ActivityComponentFifthFragmentProvider implements Provider
{
    public final AppComponentImpl.ActivityComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FifthFragmentFactory(null);
    }

    public ActivityComponentFifthFragmentProvider(AppComponentImpl.ActivityComponent component)
    {
        this.component = component;
    }
}
