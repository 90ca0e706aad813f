/*
 * Click handler for the profile reset button. On the first profile setup it completes the profile
 * instead of resetting it. Otherwise it clears the unit toggles and input fields, sets the age
 * slider to 25, and saves a blank profile. It then saves the tracking record, restarts tracking
 * time at now, and marks the stored profile as not valid.
 */
package app.ui.listeners;

import android.view.View;

import app.prefs.AppUtils;
import app.prefs.PreferenceStore;
import app.launch.record.TrackingSnapshot;

import com.evvedor.standuppls.view.ProfileActivity;

import java.util.Objects;

public final class ProfileResetClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileResetClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The first-setup case returns early, so nothing below runs and no stored values change.
        if (activity.viewModel.isProfileFirstSetting()) {
            activity.completeProfile();
            return;
        }
        // All four toggles are cleared, so no weight or height unit stays selected.
        activity.binding.kgToggle.setSelected(false);
        activity.binding.lbToggle.setSelected(false);
        activity.binding.inchesToggle.setSelected(false);
        activity.binding.cmToggle.setSelected(false);
        activity.binding.positionSeekBar.setProgress(25);
        activity.binding.weightInput.setText("");
        activity.binding.heightInput.setText("");
        TrackingSnapshot profile = activity.viewModel.profile;
        // Age is read back from the seek bar, so it becomes 25 unless the bar's range clamps that
        // value.
        profile.age = activity.binding.positionSeekBar.getProgress();
        // The inputs were just cleared, so weight and height take whatever readWeight and
        // readHeight give for empty text.
        profile.weight = (float) activity.readWeight();
        profile.height = (float) activity.readHeight();
        profile.sex = "";
        profile.measurements = "";
        activity.viewModel.saveProfile();
        activity.unit = "";
        // The record is saved before the start time is reset, so it covers the span up to this
        // reset.
        AppUtils.saveTrackingRecord(activity, activity.preferenceStore, activity.records, activity.preferenceStore.getDeskLevel());
        activity.preferenceStore.setStartTrackingTime(System.currentTimeMillis());
        Objects.requireNonNull(activity.preferenceStore);
        // Writes the flag directly through the static prefs, and apply() stores it asynchronously.
        PreferenceStore.prefs.edit().putBoolean("profile_valid", false).apply();
    }
}
