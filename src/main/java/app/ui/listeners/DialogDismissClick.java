/*
 * Click handler that only dismisses the given WarningDialog. SettingsResetClick uses it for the
 * dialog's "no" button.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.widget.WarningDialog;

public final class DialogDismissClick implements View.OnClickListener {
  public final WarningDialog dialog;

  public DialogDismissClick(WarningDialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
}
