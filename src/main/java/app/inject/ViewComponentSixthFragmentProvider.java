/*
 * Each get() returns a new SixthFragmentFactory, created as an inner instance of the held
 * ViewComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class ViewComponentSixthFragmentProvider implements Provider
{
    public final AppComponentImpl.ViewComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new SixthFragmentFactory(null);
    }

    public ViewComponentSixthFragmentProvider(AppComponentImpl.ViewComponent component)
    {
        this.component = component;
    }
}
