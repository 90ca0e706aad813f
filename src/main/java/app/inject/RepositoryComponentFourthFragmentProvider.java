/*
 * Each get() returns a new FourthFragmentFactory, created as an inner instance of the held
 * RepositoryComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class RepositoryComponentFourthFragmentProvider implements Provider
{
    public final AppComponentImpl.RepositoryComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FourthFragmentFactory(null);
    }

    public RepositoryComponentFourthFragmentProvider(AppComponentImpl.RepositoryComponent component)
    {
        this.component = component;
    }
}
