/*
 * Each get() returns a new SecondFragmentFactory, created as an inner instance of the held
 * NetworkComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class NetworkComponentSecondFragmentProvider implements Provider
{
    public final AppComponentImpl.NetworkComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new SecondFragmentFactory(null);
    }

    public NetworkComponentSecondFragmentProvider(AppComponentImpl.NetworkComponent component)
    {
        this.component = component;
    }
}
