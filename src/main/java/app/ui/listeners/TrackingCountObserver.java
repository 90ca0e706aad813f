/*
 * Stores each observed count in trackingCount before passing it to updateCount, so the field
 * already matches when the display updates.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.TrackingActivity;

public final class TrackingCountObserver implements Observer {
    public final TrackingActivity activity;

    public TrackingCountObserver(TrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Integer count = (Integer) value;
        activity.trackingCount = count;
        activity.updateCount(count);
    }
}
