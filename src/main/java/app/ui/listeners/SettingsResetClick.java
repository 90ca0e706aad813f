/*
 * Asks for confirmation before resetting tracking data. It builds a WarningDialog whose right
 * button runs SettingsResetConfirmClick and whose left button only dismisses the dialog. Because
 * the dialog is not cancelable, back presses and outside touches leave it open, so the user must
 * press one of the two buttons.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.SettingsActivity;

import app.ui.widget.WarningDialog;

public final class SettingsResetClick implements View.OnClickListener {
  public final SettingsActivity activity;

  public SettingsResetClick(SettingsActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view) {
    WarningDialog warningDialog = new WarningDialog(activity);
    warningDialog.setCancelable(false);
    warningDialog.titleView.setText(activity.getString(R.string.reset_tracking));
    warningDialog.messageView.setText(activity.getString(R.string.reset_tracking_msg));
    warningDialog.setRightButton(activity.getString(R.string.tracking_reset_btn), new SettingsResetConfirmClick(activity, warningDialog));
    warningDialog.setLeftButton(activity.getString(R.string.no), new DialogDismissClick(warningDialog));
    warningDialog.show();
  }
}
