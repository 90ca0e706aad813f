/*
 * Starts a device scan on the held device list activity each time the view this listener is
 * attached to is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.BtDeviceListActivity;

public final class BtDeviceListButtonListener implements View.OnClickListener {
    public final BtDeviceListActivity activity;

    public BtDeviceListButtonListener(BtDeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startScan();
    }
}
