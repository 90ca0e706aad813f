/*
 * Each get() returns a new FourthActivityFactory bound to the held AppComponentImpl, passing null
 * to its constructor.
 */
package app.inject;

import javax.inject.Provider;

public class FourthActivityFactoryProvider implements Provider
{
    public final AppComponentImpl component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FourthActivityFactory(null);
    }

    public FourthActivityFactoryProvider(AppComponentImpl component)
    {
        this.component = component;
    }
}
