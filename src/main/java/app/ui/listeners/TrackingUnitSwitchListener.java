/*
 * Saves the chosen tracking unit to preferences and redraws the tracking pages in the view model's
 * current mode.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import app.prefs.PreferenceStore;

import com.evvedor.standuppls.view.TrackingActivity;

/** Off shows minutes (tracking_data_unit 1), on calories (2); the pages are drawn again. */
public final class TrackingUnitSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final TrackingActivity activity;

    public TrackingUnitSwitchListener(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
        // apply updates the in-memory preferences at once and writes to disk later, so a read of
        // the same preferences right after already sees the new unit.
        PreferenceStore.prefs.edit().putInt("tracking_data_unit", isOn ? 2 : 1).apply();
        activity.showPages(activity.statsViewModel.mode);
    }
}
