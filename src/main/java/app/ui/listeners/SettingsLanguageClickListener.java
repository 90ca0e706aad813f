package app.ui.listeners;

import android.content.Intent;
import android.view.View;


import com.evvedor.standuppls.view.LanguageActivity;
import com.evvedor.standuppls.view.SettingsActivity;

public final class SettingsLanguageClickListener implements View.OnClickListener {
  public final SettingsActivity activity;

  public SettingsLanguageClickListener(SettingsActivity settingsActivity) {
    this.activity = settingsActivity;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(activity, LanguageActivity.class);
    // The launcher is registered with the settings screen; the result goes to
    // LanguageResultCallback there.
    activity.languageLauncher.launch(intent, null);
  }
}
