/*
 * Each get() returns a new FourthFragmentFactory, created as an inner instance of the held
 * DeviceComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class DeviceComponentFourthFragmentProvider implements Provider
{
    public final AppComponentImpl.DeviceComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FourthFragmentFactory(null);
    }

    public DeviceComponentFourthFragmentProvider(AppComponentImpl.DeviceComponent component)
    {
        this.component = component;
    }
}
