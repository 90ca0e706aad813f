/*
 * Each get() call creates a new ScanCounter; the module is used only for a null check.
 */
package app.inject;

import javax.inject.Provider;

import app.launch.record.ScanCounter;

import java.util.Objects;

public final class ScanCounterProvidesFactory implements Provider
{
    public final AppModule module;

    @Override
    public Object get()
    {
        // A null module throws NullPointerException before anything is built.
        Objects.requireNonNull(module);
        return new ScanCounter();
    }

    public ScanCounterProvidesFactory(AppModule module)
    {
        this.module = module;
    }
}
