/*
 * Supplies a new StatsViewModel on each get, passing it the preference store that the wrapped
 * provider returns at that call.
 */
package app.ble.control;

import app.prefs.PreferenceStore;

import javax.inject.Provider;

public final class StatsViewModelFactory implements Provider {

    public final Provider<PreferenceStore> provider;

    public StatsViewModelFactory(Provider<PreferenceStore> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new StatsViewModel(this.provider.get());
    }
}
