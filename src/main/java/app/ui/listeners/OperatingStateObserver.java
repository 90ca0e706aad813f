/*
 * When the observed boolean is true, the activity's trackingList is reloaded from stored records
 * through AppUtils; false or other values leave the current list untouched.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.OperatingActivity;

import app.prefs.AppUtils;

public final class OperatingStateObserver implements Observer {
    public final OperatingActivity activity;

    public OperatingStateObserver(OperatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        Boolean state = (Boolean) value;
        if (state) {
            activity.trackingList = AppUtils.loadTrackingRecords(activity);
        }
    }
}
