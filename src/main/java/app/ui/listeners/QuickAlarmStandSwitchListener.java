/*
 * Handles the stand-alarm switch. Every change is saved to "stand_alarm", but the view and the
 * alarm schedule change only while the button is pressed, so a setChecked call from code only
 * saves the state. Switching on shows the standing time, clears the program alarm flag and
 * reschedules. Switching off hides the time and cancels the alarm.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evvedor.standuppls.view.QuickAlarmActivity;

import app.prefs.AppUtils;
import app.prefs.PreferenceStore;

public final class QuickAlarmStandSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final QuickAlarmActivity activity;

  public QuickAlarmStandSwitchListener(QuickAlarmActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    PreferenceStore.prefs.edit().putBoolean("stand_alarm", isChecked).apply();
    if (compoundButton.isPressed()) {
      TextView textView = activity.binding.standTimeView;
      if (isChecked) {
        textView.setVisibility(View.VISIBLE);
        activity.preferenceStore.setProgramAlarm(false);
      } else {
        textView.setVisibility(View.GONE);
        AppUtils.cancelAlarm(activity);
        // keep the alarm scheduled only while another alarm switch is on
        if (!activity.binding.sitSwitch.isChecked() && !activity.binding.programSwitch.isChecked()) {
          return;
        }
      } 
      AppUtils.scheduleAlarm(activity, activity.preferenceStore);
    } 
  }
}
