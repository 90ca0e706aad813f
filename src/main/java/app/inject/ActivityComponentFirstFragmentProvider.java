/*
 * Each get() returns a new FirstFragmentFactory, created as an inner instance of the held
 * ActivityComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class ActivityComponentFirstFragmentProvider implements Provider
{
    public final AppComponentImpl.ActivityComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FirstFragmentFactory(null);
    }

    public ActivityComponentFirstFragmentProvider(AppComponentImpl.ActivityComponent component)
    {
        this.component = component;
    }
}
