package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.evvedor.standuppls.view.OperatingActivity;
import com.evvedor.standuppls.view.TrackingActivity;

import app.prefs.AppUtils;
import app.prefs.PreferenceStore;

import b.a.e.h.c_2;

public final class OperatingTrackingClickListener implements View.OnClickListener {
    public final OperatingActivity activity;

    public OperatingTrackingClickListener(OperatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OperatingActivity activity = this.activity;
        activity.pauseUpdates(true);
        PreferenceStore preferenceStore = activity.preferenceStore;
        // The list is saved under the current profile before the same list is also sent in the
        // intent.
        AppUtils.saveTrackingList(activity, preferenceStore, activity.trackingList, preferenceStore.getProfileId());
        Intent intent = new Intent(activity, TrackingActivity.class);
        intent.putParcelableArrayListExtra("tracking_list", activity.trackingList);
        intent.putExtra("desk_state", activity.deskState);
        // What the tracking screen sends back is handled by TrackingResultCallback on this
        // activity.
        activity.o(new c_2(), new TrackingResultCallback(activity)).a(intent, null);
    }
}
