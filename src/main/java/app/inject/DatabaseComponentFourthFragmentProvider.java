/*
 * Each get() returns a new FourthFragmentFactory, created as an inner instance of the held
 * DatabaseComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class DatabaseComponentFourthFragmentProvider implements Provider
{
    public final AppComponentImpl.DatabaseComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FourthFragmentFactory(null);
    }

    public DatabaseComponentFourthFragmentProvider(AppComponentImpl.DatabaseComponent component)
    {
        this.component = component;
    }
}
