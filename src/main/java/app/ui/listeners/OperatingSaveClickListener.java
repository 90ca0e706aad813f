/*
 * In memory-setting mode, stores the current level as "m2" in preferences, leaves setting mode and
 * shows the converted position for slot 2. Outside that mode the click does nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.OperatingActivity;

import app.prefs.PreferenceStore;

public final class OperatingSaveClickListener implements View.OnClickListener {
    public final OperatingActivity activity;

    public OperatingSaveClickListener(OperatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.settingMemory) {
            PreferenceStore.prefs.edit().putInt("m2", activity.getCurrentLevel()).apply();
            activity.exitSettingMode();
            // getCurrentLevel is called again here rather than reusing the value stored above.
            activity.showPosition(activity.convertPosition(activity.toMemoryPosition(activity.getCurrentLevel(), 2)));
        }
    }
}
