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
    // Not cancelable, so only the buttons close the dialog.
    warningDialog.setCancelable(false);
    String str = activity.getString(R.string.reset_tracking);
    warningDialog.titleView.setText(str);
    str = activity.getString(R.string.reset_tracking_msg);
    warningDialog.messageView.setText(str);
    String str1 = activity.getString(R.string.tracking_reset_btn);
    // The right button deletes tracking data through SettingsResetConfirmClick. The left "no"
    // button only dismisses through DialogDismissClick.
    warningDialog.setRightButton(str1, new SettingsResetConfirmClick(activity, warningDialog));
    str = activity.getString(R.string.no);
    warningDialog.setLeftButton(str, new DialogDismissClick(warningDialog));
    warningDialog.show();
  }
}
