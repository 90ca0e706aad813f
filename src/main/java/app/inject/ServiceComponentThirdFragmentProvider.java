/*
 * Each get() returns a new ThirdFragmentFactory, created as an inner instance of the held
 * ServiceComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class ServiceComponentThirdFragmentProvider implements Provider
{
    public final AppComponentImpl.ServiceComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new ThirdFragmentFactory(null);
    }

    public ServiceComponentThirdFragmentProvider(AppComponentImpl.ServiceComponent component)
    {
        this.component = component;
    }
}
