package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.TrackingActivity;

import java.util.List;

public final class TrackingListObserver3 implements Observer {
    public final TrackingActivity activity;

    public TrackingListObserver3(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // The records are replaced first, so refreshMonths runs with the new list in place.
        activity.groupRecords = (List) value;
        activity.refreshMonths();
    }
}
