/*
 * Each get() returns a new SecondFragmentFactory, created as an inner instance of the held
 * PanelComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class PanelComponentSecondFragmentProvider implements Provider
{
    public final AppComponentImpl.PanelComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new SecondFragmentFactory(null);
    }

    public PanelComponentSecondFragmentProvider(AppComponentImpl.PanelComponent component)
    {
        this.component = component;
    }
}
