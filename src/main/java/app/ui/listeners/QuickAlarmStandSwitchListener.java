package app.ui.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evvedor.standuppls.view.QuickAlarmActivity;

import app.prefs.AppUtils;
import app.prefs.PreferenceStore;

public final class QuickAlarmStandSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final QuickAlarmActivity activity;

  public QuickAlarmStandSwitchListener(QuickAlarmActivity paramQuickAlarmActivity) {
    this.activity = paramQuickAlarmActivity;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
    QuickAlarmActivity quickAlarmActivity = this.activity;
    // Stored on every change, including programmatic ones. The alarm handling below runs only when
    // the user pressed the switch.
    PreferenceStore.prefs.edit().putBoolean("stand_alarm", paramBoolean).apply();
    if (paramCompoundButton.isPressed()) {
      TextView textView = quickAlarmActivity.binding.standTimeView;
      if (paramBoolean) {
        textView.setVisibility(View.VISIBLE);
        // Turning the stand alarm on turns the program alarm preference off.
        quickAlarmActivity.preferenceStore.setProgramAlarm(false);
      } else {
        textView.setVisibility(View.GONE);
        AppUtils.cancelAlarm(quickAlarmActivity);
        // keep the alarm scheduled only while another alarm switch is on
        if (!quickAlarmActivity.binding.sitSwitch.isChecked() && !quickAlarmActivity.binding.programSwitch.isChecked()) {
          return;
        }
      } 
      // Reached when the switch is turned on, or turned off while sit or program is still checked.
      // It reschedules from the updated preferences.
      AppUtils.scheduleAlarm(quickAlarmActivity, quickAlarmActivity.preferenceStore);
    } 
  }
}
