package app.inject;

import app.launch.record.ResetWatcher;

import java.util.Objects;

public final class ResetWatcherProvidesFactory implements f.a.a_2
{
    public final AppModule module;

    @Override
    public Object a()
    {
        // A null module throws NullPointerException; otherwise every call returns a new
        // ResetWatcher.
        Objects.requireNonNull(module);
        return new ResetWatcher();
    }

    public ResetWatcherProvidesFactory(AppModule module)
    {
        this.module = module;
    }
}
