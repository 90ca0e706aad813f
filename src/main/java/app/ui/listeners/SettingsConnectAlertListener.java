/*
 * On every change, stores the "connect_alert" switch state in preferences, then schedules or
 * cancels the alarm through AppUtils.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.evvedor.standuppls.view.SettingsActivity;

import app.prefs.AppUtils;
import app.prefs.PreferenceStore;

public final class SettingsConnectAlertListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public SettingsConnectAlertListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
        // The preference is written before the pressed check, so programmatic changes are saved
        // too, but only user presses change the alarm.
        PreferenceStore.prefs.edit().putBoolean("connect_alert", isOn).apply();
        // Only react to changes made by the user, not programmatic ones
        if (compoundButton.isPressed()) {
            if (isOn) {
                // scheduleAlarm also receives the activity's preference store.
                AppUtils.scheduleAlarm(activity, activity.preferenceStore);
            } else {
                AppUtils.cancelAlarm(activity);
            }
        }
    }
}
