package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.SettingsActivity;

import app.ui.widget.WarningDialog;

public final class DialogDismissClick implements View.OnClickListener {
  public final WarningDialog dialog;

  public DialogDismissClick(WarningDialog paramWarningDialog) {
    this.dialog = paramWarningDialog;
  }
  
  @Override
  public final void onClick(View paramView) {
    WarningDialog warningDialog = this.dialog;
    int requestCode = SettingsActivity.REQUEST_CODE;
    // Only dismisses. As the "no" button of the reset dialog, it leaves tracking data untouched.
    warningDialog.dismiss();
  }
}
