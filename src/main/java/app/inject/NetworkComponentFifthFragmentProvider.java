/*
 * Each get() returns a new FifthFragmentFactory, created as an inner instance of the held
 * NetworkComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class NetworkComponentFifthFragmentProvider implements Provider
{
    public final AppComponentImpl.NetworkComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FifthFragmentFactory(null);
    }

    public NetworkComponentFifthFragmentProvider(AppComponentImpl.NetworkComponent component)
    {
        this.component = component;
    }
}
