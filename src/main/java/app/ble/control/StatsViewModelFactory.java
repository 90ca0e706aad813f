package app.ble.control;

import app.prefs.PreferenceStore;

import f.a.a_2;

public final class StatsViewModelFactory implements a_2 {

    public final a_2<PreferenceStore> provider;

    public StatsViewModelFactory(a_2<PreferenceStore> provider) {
        this.provider = provider;
    }

    @Override
    public Object a() {
        // Each call builds a new StatsViewModel from the provider's store.
        return new StatsViewModel(this.provider.a());
    }
}
