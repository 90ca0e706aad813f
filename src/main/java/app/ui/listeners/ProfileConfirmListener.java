package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.prefs.AppUtils;
import app.prefs.PreferenceStore;

import com.evvedor.standuppls.view.BtConnectionActivity;
import com.evvedor.standuppls.view.ProfileActivity;

import java.util.Objects;

public final class ProfileConfirmListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final AlertDialog dialog;

    public ProfileConfirmListener(ProfileActivity profileActivity, AlertDialog dialog) {
        this.activity = profileActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        Objects.requireNonNull(activity);
        // Dismissed before either branch, so no dialog outlives the finished activity.
        dialog.dismiss();
        // The first setting ends only here, when the user continues.
        PreferenceStore.prefs.edit().putBoolean("profile_first_setting", false).apply();

        // When not connected the connection screen opens; otherwise the tracking record is saved
        // with the current desk level and a new start time is stored.
        if (!activity.connection.connected) {
            Intent intent = new Intent(activity, BtConnectionActivity.class);
            activity.startActivity(intent);
        } else {
            PreferenceStore prefs = activity.preferenceStore;

            AppUtils.saveTrackingRecord(activity, prefs, activity.records, prefs.getDeskLevel());
            activity.preferenceStore.setStartTrackingTime(System.currentTimeMillis());
        }

        // The profile screen finishes in both cases.
        activity.finish();
    }

}
