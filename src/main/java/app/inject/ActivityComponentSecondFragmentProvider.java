/*
 * Each get() returns a new SecondFragmentFactory, created as an inner instance of the held
 * ActivityComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class ActivityComponentSecondFragmentProvider implements Provider
{
    public final AppComponentImpl.ActivityComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new SecondFragmentFactory(null);
    }

    public ActivityComponentSecondFragmentProvider(AppComponentImpl.ActivityComponent component)
    {
        this.component = component;
    }
}
