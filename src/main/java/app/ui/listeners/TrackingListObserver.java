package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.TrackingActivity;

import java.util.List;

public final class TrackingListObserver implements Observer {
    public final TrackingActivity activity;

    public TrackingListObserver(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The list is replaced before refreshDays, so the display reads the new records.
        activity.activityRecords = (List) obj;
        activity.refreshDays();
    }
}
