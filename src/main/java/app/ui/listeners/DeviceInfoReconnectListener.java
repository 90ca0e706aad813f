/*
 * Click handler that asks the device info activity to reconnect, using the activity's own stored
 * deviceAddress; the clicked view is ignored.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.DeviceInfoActivity;

public final class DeviceInfoReconnectListener implements View.OnClickListener {
    public final DeviceInfoActivity activity;

    public DeviceInfoReconnectListener(DeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.reconnect(activity.deviceAddress);
    }
}
