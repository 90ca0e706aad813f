package app.ui.listeners;

import b.m.p;

import com.evvedor.standuppls.view.OperatingActivity;

import app.prefs.AppUtils;

public final class OperatingStateObserver implements p {
    public final OperatingActivity activity;

    public OperatingStateObserver(OperatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object value) {
        OperatingActivity activity = this.activity;
        Boolean state = (Boolean) value;
        // Only a true value reloads the tracking list from storage; false leaves the list as it
        // was.
        if (state) {
            activity.trackingList = AppUtils.loadTrackingRecords(activity);
        }
    }
}
