/*
 * Stores the sitting alarm switch state on every change. When the change comes from the user's
 * press, it also shows or hides the time label and reschedules or cancels the alarm.
 */
package app.ui.listeners;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.evvedor.standuppls.view.QuickAlarmActivity;

import app.prefs.AppUtils;
import app.prefs.PreferenceStore;

public final class QuickAlarmSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final QuickAlarmActivity activity;

  public QuickAlarmSwitchListener(QuickAlarmActivity quickAlarmActivity) {
    this.activity = quickAlarmActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    PreferenceStore.prefs.edit().putBoolean("sit_alarm", isChecked).apply();
    // isPressed() is false when code sets the state, so restoring the switch stores the state
    // without touching the label or the alarms.
    if (compoundButton.isPressed()) {
      TextView textView = activity.binding.tvSitAlarmTime;
      if (isChecked) {
        textView.setVisibility(TextView.VISIBLE);
        // Turning this alarm on switches the program alarm setting off.
        activity.preferenceStore.setProgramAlarm(false);
      } else {
        textView.setVisibility(TextView.GONE);
        // The alarm is cancelled before deciding whether to schedule again.
        AppUtils.cancelAlarm(activity);
        // reschedule only while another alarm is still switched on
        if (!activity.binding.programSwitch.isChecked() && !activity.binding.standAlarmSwitch.isChecked()) {
          return;
        }
      }
      AppUtils.scheduleAlarm(activity, activity.preferenceStore);
    }
  }
}
