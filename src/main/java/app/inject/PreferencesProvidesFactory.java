/*
 * Builds a new PreferenceStore on each get() call, wrapping the SharedPreferences fetched from the
 * held provider.
 */
package app.inject;

import android.content.SharedPreferences;
import javax.inject.Provider;

import app.prefs.PreferenceStore;

import java.util.Objects;

public final class PreferencesProvidesFactory implements Provider
{
    public final AppModule module;

    public final Provider<SharedPreferences> preferencesProvider;

    @Override
    public Object get()
    {
        SharedPreferences preferences = preferencesProvider.get();
        // The module is checked only after the preferences provider has run, so a null module
        // throws here despite that call.
        Objects.requireNonNull(module);
        return new PreferenceStore(preferences);
    }

    public PreferencesProvidesFactory(
            AppModule module, Provider<SharedPreferences> preferencesProvider)
    {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }
}
