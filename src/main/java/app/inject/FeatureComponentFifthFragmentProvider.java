/*
 * Each get() returns a new FifthFragmentFactory, created as an inner instance of the held
 * FeatureComponent with null as its argument.
 */
package app.inject;

import javax.inject.Provider;

public class FeatureComponentFifthFragmentProvider implements Provider
{
    public final AppComponentImpl.FeatureComponent component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FifthFragmentFactory(null);
    }

    public FeatureComponentFifthFragmentProvider(AppComponentImpl.FeatureComponent component)
    {
        this.component = component;
    }
}
