/*
 * Holds the device list activity as a DeviceListAdapter listener; the class declares no listener
 * methods of its own, so it only keeps that reference.
 */
package app.ui.listeners;

import com.evvedor.standuppls.view.BtDeviceListActivity;

import d.g.a.j.devicelist.DeviceListAdapter;

public final class BtDeviceListAdapterCallback implements DeviceListAdapter.DeviceListListener {
    public final BtDeviceListActivity activity;

    public BtDeviceListAdapterCallback(BtDeviceListActivity activity) {
        this.activity = activity;
    }
}
