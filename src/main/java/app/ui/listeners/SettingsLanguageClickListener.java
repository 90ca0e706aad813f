package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;

import com.evvedor.standuppls.view.LanguageActivity;
import com.evvedor.standuppls.view.SettingsActivity;

public final class SettingsLanguageClickListener implements View.OnClickListener {
  public final SettingsActivity activity;

  public SettingsLanguageClickListener(SettingsActivity settingsActivity) {
    this.activity = settingsActivity;
  }

  @Override
  public final void onClick(View view) {
    SettingsActivity settingsActivity = this.activity;
    Intent intent = new Intent(settingsActivity, LanguageActivity.class);
    // Each click registers a new launcher; the result goes to LanguageResultCallback on this
    // settings screen.
    settingsActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LanguageResultCallback(settingsActivity)).launch(intent, null);
  }
}
