/*
 * Each get() returns a new FirstFragmentFactory, created as an inner instance of the held
 * DatabaseComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class DatabaseComponentFirstFragmentProvider implements Provider
{
    public final AppComponentImpl.DatabaseComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FirstFragmentFactory(null);
    }

    public DatabaseComponentFirstFragmentProvider(AppComponentImpl.DatabaseComponent component)
    {
        this.component = component;
    }
}
