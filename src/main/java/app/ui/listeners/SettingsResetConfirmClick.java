package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.SettingsActivity;

import app.ui.widget.WarningDialog;

import app.prefs.AppUtils;
import java.io.File;

public final class SettingsResetConfirmClick implements View.OnClickListener {
  public final SettingsActivity activity;
  public final WarningDialog dialog;

  public SettingsResetConfirmClick(SettingsActivity activity, WarningDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view) {
    // The result of delete is ignored, so a missing file changes nothing.
    new File(activity.getFilesDir(), "trackingFile").delete();
    // The in-memory copies go too, or the next save would write the old records back: this
    // screen's list, and the operating screen's, which reloads the file on trackingFileChanged.
    activity.trackingList.clear();
    AppUtils.trackingFileChanged.setValue(true);
    // Tracking start becomes the current wall-clock time in milliseconds.
    activity.preferenceStore.setStartTrackingTime(System.currentTimeMillis());
    dialog.dismiss();
  }
}
