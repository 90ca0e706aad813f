package app.ui.listeners;

import com.evvedor.standuppls.R;
import com.evvedor.standuppls.view.QuickAlarmActivity;

import app.prefs.AppUtils;
import app.prefs.PreferenceStore;
import app.ui.widget.PickerDialog;

public final class QuickAlarmTimePickListener implements PickerDialog.OnValueSelectedListener {
  public final QuickAlarmActivity activity;

  public QuickAlarmTimePickListener(QuickAlarmActivity paramQuickAlarmActivity) {
    this.activity = paramQuickAlarmActivity;
  }
  
  @Override
  public final void onValueSelected(int paramInt, String paramString) {
    QuickAlarmActivity quickAlarmActivity = this.activity;
    // A null selection keeps the stored time and text, but the alarm is still rescheduled.
    if (paramString != null) {
      quickAlarmActivity.binding.standTimeView.setText(String.format(quickAlarmActivity.getString(R.string.time_min), paramString));
      // The picked string is stored as the standing alarm time.
      PreferenceStore.prefs.edit().putString("standing_alarm_time", paramString).apply();
    } 
    AppUtils.scheduleAlarm(quickAlarmActivity, quickAlarmActivity.preferenceStore);
  }
}
