/*
 * Each get() returns a new FirstFragmentFactory, created as an inner instance of the held
 * SessionComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class SessionComponentFirstFragmentProvider implements Provider
{
    public final AppComponentImpl.SessionComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FirstFragmentFactory(null);
    }

    public SessionComponentFirstFragmentProvider(AppComponentImpl.SessionComponent component)
    {
        this.component = component;
    }
}
