/*
 * Receives a picked standing alarm time. A non-null value is shown in standTimeView and saved
 * under "standing_alarm_time", which PreferenceStore.getStandingAlarmTime reads. The alarm is
 * rescheduled even when the value is null, using the time already stored.
 */
package app.ui.listeners;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.QuickAlarmActivity;

import app.prefs.AppUtils;
import app.prefs.PreferenceStore;
import app.ui.widget.PickerDialog;

public final class QuickAlarmTimePickListener implements PickerDialog.OnValueSelectedListener {
  public final QuickAlarmActivity activity;

  public QuickAlarmTimePickListener(QuickAlarmActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onValueSelected(int index, String value) {
    if (value != null) {
      activity.binding.standTimeView.setText(String.format(activity.getString(R.string.time_min), value));
      PreferenceStore.prefs.edit().putString("standing_alarm_time", value).apply();
    } 
    AppUtils.scheduleAlarm(activity, activity.preferenceStore);
  }
}
