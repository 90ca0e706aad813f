package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.SettingsActivity;

import app.ui.widget.WarningDialog;

import java.io.File;

public final class SettingsResetConfirmClick implements View.OnClickListener {
  public final SettingsActivity activity;
  public final WarningDialog dialog;

  public SettingsResetConfirmClick(SettingsActivity paramSettingsActivity, WarningDialog paramWarningDialog) {
    this.activity = paramSettingsActivity;
    this.dialog = paramWarningDialog;
  }
  
  @Override
  public final void onClick(View paramView) {
    SettingsActivity settingsActivity = this.activity;
    WarningDialog warningDialog = this.dialog;
    File file = new File(settingsActivity.getFilesDir(), "trackingFile");
    // The result of delete is ignored, so a missing file changes nothing.
    file.delete();
    // Tracking start becomes the current wall-clock time in milliseconds.
    settingsActivity.prefs.setStartTrackingTime(System.currentTimeMillis());
    warningDialog.dismiss();
  }
}
