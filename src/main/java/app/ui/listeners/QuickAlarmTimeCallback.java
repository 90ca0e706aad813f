/*
 * Applies a time picked for the sitting alarm. The label and the stored sitting_alarm_time are
 * updated, then the alarm is scheduled again.
 */
package app.ui.listeners;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.QuickAlarmActivity;

import app.prefs.AppUtils;
import app.prefs.PreferenceStore;
import app.ui.widget.PickerDialog;

public final class QuickAlarmTimeCallback implements PickerDialog.OnValueSelectedListener {
  public final QuickAlarmActivity activity;

  public QuickAlarmTimeCallback(QuickAlarmActivity quickAlarmActivity) {
    this.activity = quickAlarmActivity;
  }

  @Override
  public final void onValueSelected(int index, String value) {
    // A null value leaves the label and the stored time as they were, but the alarm is still
    // rescheduled below.
    if (value != null) {
      activity.binding.tvSitAlarmTime.setText(String.format(activity.getString(R.string.time_min), value));
      PreferenceStore.prefs.edit().putString("sitting_alarm_time", value).apply();
    }
    AppUtils.scheduleAlarm(activity, activity.preferenceStore);
  }
}
