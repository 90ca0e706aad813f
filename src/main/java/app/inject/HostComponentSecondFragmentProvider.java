/*
 * Each get() returns a new SecondFragmentFactory, created as an inner instance of the held
 * HostComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class HostComponentSecondFragmentProvider implements Provider
{
    public final AppComponentImpl.HostComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new SecondFragmentFactory(null);
    }

    public HostComponentSecondFragmentProvider(AppComponentImpl.HostComponent component)
    {
        this.component = component;
    }
}
