/*
 * Each get() returns a new ThirdActivityFactory bound to the held AppComponentImpl, passing null
 * to its constructor.
 */
package app.inject;

import javax.inject.Provider;

public class ThirdActivityFactoryProvider implements Provider
{
    public final AppComponentImpl component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new ThirdActivityFactory(null);
    }

    public ThirdActivityFactoryProvider(AppComponentImpl component)
    {
        this.component = component;
    }
}
