package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.AlarmDialogActivity;

import app.prefs.AppUtils;
import app.ui.widget.WarningDialog;

public final class AlarmDialogOkClick implements View.OnClickListener {
  public final AlarmDialogActivity activity;
  public final WarningDialog dialog;

  public AlarmDialogOkClick(AlarmDialogActivity paramAlarmDialogActivity, WarningDialog paramWarningDialog) {
    this.activity = paramAlarmDialogActivity;
    this.dialog = paramWarningDialog;
  }
  
  @Override
  public final void onClick(View paramView) {
    AlarmDialogActivity alarmDialogActivity = this.activity;
    WarningDialog warningDialog = this.dialog;
    // Schedules from the stored preferences while the activity is still open, then dismisses the
    // dialog and finishes.
    AppUtils.scheduleAlarm(alarmDialogActivity, alarmDialogActivity.preferenceStore);
    warningDialog.dismiss();
    alarmDialogActivity.finish();
  }
}
