/*
 * Starts a connection to a nearby device tapped in the scan list. It records the device's address
 * as the activity's target before asking the BLE service to connect.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.BtDeviceListActivity;

import d.g.a.j.devicelist.DeviceListAdapter;

public final class BtDeviceItemClickListener implements DeviceListAdapter.OnItemClickListener {
  public final BtDeviceListActivity activity;

  public BtDeviceItemClickListener(BtDeviceListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(View view, int position) {
    // position indexes nearbyDeviceItems; the address is stored before connecting.
    String address = activity.targetAddress = activity.nearbyDeviceItems.get(position).address;
    // As with saved devices, the flag is set before the connect call.
    activity.connecting = true;
    activity.bleService.connect(address);
  }
}
