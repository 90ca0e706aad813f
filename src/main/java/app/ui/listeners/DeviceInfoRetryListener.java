/*
 * Retry button handler; it calls reconnect with the activity's current deviceAddress, the same
 * action as the reconnect listener.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.DeviceInfoActivity;

public final class DeviceInfoRetryListener implements View.OnClickListener {
    public final DeviceInfoActivity activity;

    public DeviceInfoRetryListener(DeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.reconnect(activity.deviceAddress);
    }
}
