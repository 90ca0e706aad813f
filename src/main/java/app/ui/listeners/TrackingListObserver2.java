/*
 * Observer that replaces the tracking activity's holderRecords with each new list and rebuilds the
 * week pages. Fragments that already copied the old list keep that reference.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.TrackingActivity;

import java.util.List;

public final class TrackingListObserver2 implements Observer {
    public final TrackingActivity activity;

    public TrackingListObserver2(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        activity.holderRecords = (List) object;
        activity.refreshWeeks();
    }
}
