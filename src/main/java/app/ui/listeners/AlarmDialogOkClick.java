/*
 * Schedules the alarm through AppUtils with the activity's preference store, then dismisses the
 * warning dialog and finishes AlarmDialogActivity. One OK press both re-arms the alarm and closes
 * the screen.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.AlarmDialogActivity;

import app.prefs.AppUtils;
import app.ui.widget.WarningDialog;

public final class AlarmDialogOkClick implements View.OnClickListener {
  public final AlarmDialogActivity activity;
  public final WarningDialog dialog;

  public AlarmDialogOkClick(AlarmDialogActivity activity, WarningDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view) {
    AppUtils.scheduleAlarm(activity, activity.preferenceStore);
    dialog.dismiss();
    activity.finish();
  }
}
