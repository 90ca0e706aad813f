/*
 * Each get() returns a new FirstActivityFactory bound to the held AppComponentImpl, passing null
 * to its constructor.
 */
package app.inject;

import javax.inject.Provider;

public class FirstActivityFactoryProvider implements Provider
{
    public final AppComponentImpl component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new FirstActivityFactory(null);
    }

    public FirstActivityFactoryProvider(AppComponentImpl component)
    {
        this.component = component;
    }
}
