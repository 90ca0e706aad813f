/*
 * Each get() returns a new FirstFragmentFactory, created as an inner instance of the held
 * ScreenComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class ScreenComponentFirstFragmentProvider implements Provider
{
    public final AppComponentImpl.ScreenComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FirstFragmentFactory(null);
    }

    public ScreenComponentFirstFragmentProvider(AppComponentImpl.ScreenComponent component)
    {
        this.component = component;
    }
}
