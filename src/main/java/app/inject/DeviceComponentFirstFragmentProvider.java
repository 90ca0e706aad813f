/*
 * Each get() returns a new FirstFragmentFactory, created as an inner instance of the held
 * DeviceComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class DeviceComponentFirstFragmentProvider implements Provider
{
    public final AppComponentImpl.DeviceComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FirstFragmentFactory(null);
    }

    public DeviceComponentFirstFragmentProvider(AppComponentImpl.DeviceComponent component)
    {
        this.component = component;
    }
}
