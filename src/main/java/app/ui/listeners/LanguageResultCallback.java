/*
 * Rebuilds the settings screen after the language screen returns, but only when LocaleHelper
 * reports a locale change.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResultCallback;

import app.prefs.LocaleHelper;

import com.evvedor.standuppls.view.SettingsActivity;

public final class LanguageResultCallback implements ActivityResultCallback {
    public final SettingsActivity activity;

    public LanguageResultCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object value) {
        // The result value and code are ignored; only the static flag decides whether to recreate.
        if (LocaleHelper.localeChanged) {
            // The flag is reset before recreate, so the rebuilt screen is not recreated again on
            // the next result.
            LocaleHelper.localeChanged = false;
            activity.recreate();
        }
    }
}
