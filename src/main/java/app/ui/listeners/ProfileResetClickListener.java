package app.ui.listeners;

import android.view.View;

import app.ble.control.ProfileViewModel;
import app.prefs.AppUtils;
import app.prefs.PreferenceStore;
import app.launch.record.TrackingSnapshot;

import com.evvedor.standuppls.view.ProfileActivity;

import java.util.Objects;

/**
 * During first profile setup this completes the profile. Otherwise it resets every profile field
 * and saves the cleared profile.
 */
public final class ProfileResetClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileResetClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity1 = this.activity;
        if (activity1.viewModel.isProfileFirstSetting()) {
            activity1.completeProfile();
            return;
        }
        activity1.binding.kgToggle.setSelected(false);
        activity1.binding.lbToggle.setSelected(false);
        activity1.binding.inchesToggle.setSelected(false);
        activity1.binding.cmToggle.setSelected(false);
        // The default is read back from the bar, so a maximum below 25 stores the clamped value.
        activity1.binding.positionSeekBar.setProgress(25);
        activity1.binding.weightInput.setText("");
        activity1.binding.heightInput.setText("");
        TrackingSnapshot trackingSnapshot = activity1.viewModel.profile;
        trackingSnapshot.age = activity1.binding.positionSeekBar.getProgress();
        // Weight and height are read after their fields are cleared, so they reflect empty input.
        trackingSnapshot.weight = (float) activity1.readWeight();
        trackingSnapshot.height = (float) activity1.readHeight();
        ProfileViewModel profileViewModel = activity1.viewModel;
        TrackingSnapshot trackingSnapshot2 = profileViewModel.profile;
        trackingSnapshot2.sex = "";
        trackingSnapshot2.measurements = "";
        profileViewModel.saveProfile();
        activity1.unit = "";
        // Tracking is saved before the start time is moved to now, which begins a new interval.
        AppUtils.saveTrackingRecord(activity1, activity1.preferenceStore, activity1.records, activity1.preferenceStore.getDeskLevel());
        activity1.preferenceStore.setStartTrackingTime(System.currentTimeMillis());
        Objects.requireNonNull(activity1.preferenceStore);
        // The flag is written with apply(), so the write completes asynchronously.
        PreferenceStore.prefs.edit().putBoolean("profile_valid", false).apply();
    }
}
