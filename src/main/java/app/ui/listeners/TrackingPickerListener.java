package app.ui.listeners;

import com.evvedor.standuppls.view.TrackingActivity;

/**
 * Only keeps a reference to the tracking activity; no methods are declared here.
 */
public final class TrackingPickerListener implements d.e.a.a.a0.e_2.a_2 {
    public final TrackingActivity activity;

    public TrackingPickerListener(TrackingActivity activity) {
        this.activity = activity;
    }
}
