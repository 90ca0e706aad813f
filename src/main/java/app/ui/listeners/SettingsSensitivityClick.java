package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.evvedor.standuppls.view.SensitivityActivity;
import com.evvedor.standuppls.view.SettingsActivity;

public final class SettingsSensitivityClick implements View.OnClickListener {
  public final SettingsActivity activity;

  public SettingsSensitivityClick(SettingsActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(activity, SensitivityActivity.class);
    // Opens SensitivityActivity through the launcher the settings screen registered with
    // SettingsSensitivityResultCallback, which receives the outcome.
    activity.sensitivityLauncher.launch(intent, null);
  }
}
