/*
 * Each get() returns a new SixthActivityFactory bound to the held AppComponentImpl, passing null
 * to its constructor.
 */
package app.inject;

import javax.inject.Provider;

public class SixthActivityFactoryProvider implements Provider
{
    public final AppComponentImpl component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new SixthActivityFactory(null);
    }

    public SixthActivityFactoryProvider(AppComponentImpl component)
    {
        this.component = component;
    }
}
