package app.ui.listeners;

import android.util.Log;
import android.view.View;

import com.evvedor.standuppls.view.BtDeviceListActivity;

import d.g.a.j.devicelist.DeviceListAdapter;

/**
 * Connects to a device picked from the saved device list.
 */
public final class BtDeviceChooseClickListener implements DeviceListAdapter.OnItemClickListener {
  public final BtDeviceListActivity activity;

  public BtDeviceChooseClickListener(BtDeviceListActivity activity2) {
    this.activity = activity2;
  }

  @Override
  public final void onItemClick(View view, int i) {
    // i indexes myDeviceItems; the address is stored before connect() uses it.
    activity.targetAddress = activity.myDeviceItems.get(i).address;
    Log.d("TAG", "Choose " + activity.myDeviceItems.get(i).name + " to connect");
    activity.connecting = true;
    activity.bleService.connect(activity.targetAddress);
  }
}
