/*
 * Cancels the limit-position warning by unchecking the lower limit switch and closing the dialog;
 * no command is sent to the desk.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.LimitPositionActivity;

import app.ui.widget.WarningDialog;

public final class LimitPositionCancelClickListener implements View.OnClickListener {
  public final LimitPositionActivity activity;
  /**
   * The warning dialog this listener closes, passed in by the screen that shows it.
   */
  public final WarningDialog dialog;

  public LimitPositionCancelClickListener(LimitPositionActivity activity, WarningDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    activity.binding.lowerCheck.setChecked(false);
    dialog.dismiss();
  }
}
