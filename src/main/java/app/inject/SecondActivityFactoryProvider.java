/*
 * Each get() returns a new SecondActivityFactory bound to the held AppComponentImpl, passing null
 * to its constructor.
 */
package app.inject;

import javax.inject.Provider;

public class SecondActivityFactoryProvider implements Provider
{
    public final AppComponentImpl component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new SecondActivityFactory(null);
    }

    public SecondActivityFactoryProvider(AppComponentImpl component)
    {
        this.component = component;
    }
}
