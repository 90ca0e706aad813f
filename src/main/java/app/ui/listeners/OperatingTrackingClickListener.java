package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.evvedor.standuppls.view.OperatingActivity;
import com.evvedor.standuppls.view.TrackingActivity;

import app.prefs.AppUtils;
import app.prefs.PreferenceStore;

public final class OperatingTrackingClickListener implements View.OnClickListener {
    public final OperatingActivity activity;

    public OperatingTrackingClickListener(OperatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pauseUpdates(true);
        PreferenceStore preferenceStore = activity.preferenceStore;
        // The list is saved with the current desk level before the same list is also sent in the
        // intent.
        AppUtils.saveTrackingRecord(activity, preferenceStore, activity.trackingList, preferenceStore.getDeskLevel());
        Intent intent = new Intent(activity, TrackingActivity.class);
        intent.putParcelableArrayListExtra("tracking_list", activity.trackingList);
        intent.putExtra("desk_state", activity.deskState);
        // What the tracking screen sends back is handled by OperatingResultObserver on this
        // activity.
        activity.trackingLauncher.launch(intent, null);
    }
}
