package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.evvedor.standuppls.view.SensitivityActivity;
import com.evvedor.standuppls.view.SettingsActivity;

public final class SettingsSensitivityClick implements View.OnClickListener {
  public final SettingsActivity activity;

  public SettingsSensitivityClick(SettingsActivity paramSettingsActivity) {
    this.activity = paramSettingsActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    SettingsActivity settingsActivity = this.activity;
    Intent intent = new Intent(settingsActivity, SensitivityActivity.class);
    // Opens SensitivityActivity through the launcher the settings screen registered with
    // SettingsSensitivityResultCallback, which receives the outcome.
    settingsActivity.sensitivityLauncher.launch(intent, null);
  }
}
