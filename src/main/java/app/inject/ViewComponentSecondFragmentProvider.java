/*
 * Each get() returns a new SecondFragmentFactory, created as an inner instance of the held
 * ViewComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class ViewComponentSecondFragmentProvider implements Provider
{
    public final AppComponentImpl.ViewComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new SecondFragmentFactory(null);
    }

    public ViewComponentSecondFragmentProvider(AppComponentImpl.ViewComponent component)
    {
        this.component = component;
    }
}
