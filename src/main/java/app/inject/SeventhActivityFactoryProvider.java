/*
 * Each get() returns a new SeventhActivityFactory bound to the held AppComponentImpl, passing null
 * to its constructor.
 */
package app.inject;

import javax.inject.Provider;

public class SeventhActivityFactoryProvider implements Provider
{
    public final AppComponentImpl component;

    @Override
    public Object get()
    {
        // A null component throws NullPointerException here.
        return component.new SeventhActivityFactory(null);
    }

    public SeventhActivityFactoryProvider(AppComponentImpl component)
    {
        this.component = component;
    }
}
