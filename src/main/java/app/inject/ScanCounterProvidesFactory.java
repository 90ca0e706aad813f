package app.inject;

import app.launch.record.ScanCounter;

import java.util.Objects;

public final class ScanCounterProvidesFactory implements f.a.a_2
{
    public final AppModule module;

    @Override
    public Object a()
    {
        // A null module throws NullPointerException; otherwise every call returns a new
        // ScanCounter.
        Objects.requireNonNull(module);
        return new ScanCounter();
    }

    public ScanCounterProvidesFactory(AppModule module)
    {
        this.module = module;
    }
}
