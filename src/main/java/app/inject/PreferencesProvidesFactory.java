package app.inject;

import android.content.SharedPreferences;

import app.prefs.PreferenceStore;

import java.util.Objects;

public final class PreferencesProvidesFactory implements f.a.a_2
{
    public final AppModule module;

    public final f.a.a_2<SharedPreferences> preferencesProvider;

    @Override
    public Object a()
    {
        AppModule moduleInstance = module;
        // The preferences provider is queried before the module null check, so it runs even when
        // module is null.
        SharedPreferences preferences = preferencesProvider.a();
        Objects.requireNonNull(moduleInstance);
        // A new PreferenceStore wraps the preferences on every call, and nothing is cached here.
        return new PreferenceStore(preferences);
    }

    public PreferencesProvidesFactory(
            AppModule module, f.a.a_2<SharedPreferences> preferencesProvider)
    {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }
}
