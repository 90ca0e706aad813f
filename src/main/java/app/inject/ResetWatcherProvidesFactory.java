/*
 * Each get() call creates a new ResetWatcher; the module is used only for a null check.
 */
package app.inject;

import javax.inject.Provider;

import app.launch.record.ResetWatcher;

import java.util.Objects;

public final class ResetWatcherProvidesFactory implements Provider
{
    public final AppModule module;

    @Override
    public Object get()
    {
        // A null module throws NullPointerException before anything is built.
        Objects.requireNonNull(module);
        return new ResetWatcher();
    }

    public ResetWatcherProvidesFactory(AppModule module)
    {
        this.module = module;
    }
}
