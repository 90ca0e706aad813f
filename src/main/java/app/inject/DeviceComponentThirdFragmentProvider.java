/*
 * Each get() returns a new ThirdFragmentFactory, created as an inner instance of the held
 * DeviceComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class DeviceComponentThirdFragmentProvider implements Provider
{
    public final AppComponentImpl.DeviceComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new ThirdFragmentFactory(null);
    }

    public DeviceComponentThirdFragmentProvider(AppComponentImpl.DeviceComponent component)
    {
        this.component = component;
    }
}
