package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.SettingsActivity;

import app.ui.widget.WarningDialog;

public final class SettingsResetClick implements View.OnClickListener {
  public final SettingsActivity activity;

  public SettingsResetClick(SettingsActivity paramSettingsActivity) {
    this.activity = paramSettingsActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    SettingsActivity settingsActivity = this.activity;
    WarningDialog warningDialog = new WarningDialog(settingsActivity);
    // Not cancelable, so only the buttons close the dialog.
    warningDialog.setCancelable(false);
    String str = settingsActivity.getString(R.string.reset_tracking);
    warningDialog.titleView.setText(str);
    str = settingsActivity.getString(R.string.reset_tracking_msg);
    warningDialog.messageView.setText(str);
    String str1 = settingsActivity.getString(R.string.tracking_reset_btn);
    // The right button deletes tracking data through SettingsResetConfirmClick. The left "no"
    // button only dismisses through DialogDismissClick.
    warningDialog.setRightButton(str1, new SettingsResetConfirmClick(settingsActivity, warningDialog));
    str = settingsActivity.getString(R.string.no);
    warningDialog.setLeftButton(str, new DialogDismissClick(warningDialog));
    warningDialog.show();
  }
}
