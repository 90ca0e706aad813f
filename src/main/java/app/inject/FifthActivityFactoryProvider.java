/*
 * Each get() returns a new FifthActivityFactory bound to the held AppComponentImpl, passing null
 * to its constructor.
 */
package app.inject;

import javax.inject.Provider;

public class FifthActivityFactoryProvider implements Provider
{
    public final AppComponentImpl component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FifthActivityFactory(null);
    }

    public FifthActivityFactoryProvider(AppComponentImpl component)
    {
        this.component = component;
    }
}
