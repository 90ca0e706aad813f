/*
 * Starts a connection to the saved device the user tapped. The device's address is taken from
 * myDeviceItems at the tapped position and handed to the BLE service.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.evvedor.standuppls.view.BtDeviceListActivity;

import d.g.a.j.devicelist.DeviceListAdapter;

public final class BtDeviceChooseClickListener implements DeviceListAdapter.OnItemClickListener {
  public final BtDeviceListActivity activity;

  public BtDeviceChooseClickListener(BtDeviceListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(View view, int position) {
    // position indexes myDeviceItems; the address is stored before connect() uses it.
    activity.targetAddress = activity.myDeviceItems.get(position).address;
    Log.d("TAG", "Choose " + activity.myDeviceItems.get(position).name + " to connect");
    // The flag is set before connect() runs, so it is already true when the service begins the
    // attempt.
    activity.connecting = true;
    activity.bleService.connect(activity.targetAddress);
  }
}
