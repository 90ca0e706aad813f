/*
 * Applies a language picked in the language list. It stores the tapped index under the "lang"
 * preference and records in LocaleHelper whether the current locale differs from the chosen one.
 * It then restarts the hosting activity without animation so that the new language takes effect.
 * Finally it marks this row as selected in the adapter and shows its tick.
 */
package d.g.a.j.devicelist;

import android.view.View;

import com.evvedor.standuppls.view.LanguageActivity;

import app.launch.LocaleConfig;
import app.prefs.LocaleHelper;
import app.prefs.PreferenceStore;
import app.ui.listeners.LanguageActivityCallback;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageListAdapter adapter;
    public final int position;
    public final LanguageListAdapter.LanguageViewHolder holder;

    @Override
    public final void onClick(View v) {
        LanguageListAdapter.LanguageListListener listener = this.adapter.listener;
        if (listener != null) {
            // The index is the row's tag, which LanguageListAdapter sets to the bound position,
            // and it also indexes LocaleConfig.countryCodes. For example, tapping row 2 stores 2
            // and compares the locale against countryCodes[2].
            int language = (Integer) v.getTag();
            LanguageActivity languageActivity = ((LanguageActivityCallback) listener).activity;
            languageActivity.selectedLanguage = language;
            PreferenceStore.prefs.edit().putInt("lang", language).apply();
            // localeChanged is cleared when the current locale already contains the chosen
            // language's country code, and set otherwise.
            if(languageActivity.getResources().getConfiguration().getLocales().get(0).toString().contains(LocaleConfig.countryCodes[language])){
                LocaleHelper.localeChanged = false;
            }else{
                LocaleHelper.localeChanged = true;
            }
            // restart the activity so the chosen language takes effect
            languageActivity.startActivity(languageActivity.getIntent());

            // Passing 0, 0 suppresses the transition, so the restart looks like an in-place
            // refresh.
            languageActivity.overridePendingTransition(0, 0);
            languageActivity.finish();
            // These updates run after finish() has only been requested, so they touch the adapter
            // of the closing activity.
            this.adapter.selected = this.position;
            this.holder.binding.iconView.setVisibility(View.VISIBLE);
        }

    }

    public LanguageClickListener(LanguageListAdapter adapter, int position, LanguageListAdapter.LanguageViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
