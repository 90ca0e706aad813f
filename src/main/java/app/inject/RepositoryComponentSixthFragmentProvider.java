/*
 * Each get() returns a new SixthFragmentFactory, created as an inner instance of the held
 * RepositoryComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class RepositoryComponentSixthFragmentProvider implements Provider
{
    public final AppComponentImpl.RepositoryComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new SixthFragmentFactory(null);
    }

    public RepositoryComponentSixthFragmentProvider(AppComponentImpl.RepositoryComponent component)
    {
        this.component = component;
    }
}
