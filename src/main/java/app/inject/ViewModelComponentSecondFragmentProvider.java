/*
 * Each get() returns a new SecondFragmentFactory, created as an inner instance of the held
 * ViewModelComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class ViewModelComponentSecondFragmentProvider implements Provider
{
    public final AppComponentImpl.ViewModelComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new SecondFragmentFactory(null);
    }

    public ViewModelComponentSecondFragmentProvider(AppComponentImpl.ViewModelComponent component)
    {
        this.component = component;
    }
}
