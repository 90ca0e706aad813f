/*
 * Moves a newly connected device to the front of the history list. Every history entry is first
 * marked not connected and not selected. The match is then taken from history, or else from the
 * found list. It is marked connected and selected and stamped with the current time, then the list
 * is saved and redrawn.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.BtDeviceListActivity;

import app.launch.record.SitConfig;

public final class BtDeviceSelectCallback implements Observer {
  public final BtDeviceListActivity activity;

  public BtDeviceSelectCallback(BtDeviceListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    String address = (String) obj;
    // -1 means no history entry has the address.
    int index = -1;
    // Cleared first, so an address in neither list does not bring back the previous device.
    activity.connectedDevice = null;
    for (SitConfig device : activity.historyDevices) {
      if (device.address.equalsIgnoreCase(address)) {
        index = activity.historyDevices.indexOf(device);
      }
      device.connected = false;
      device.selected = false;
    }
    // The found list is searched only when history had no match; the device is removed from it
    // because it is added to history below.
    if (index == -1) {
      for (int i = 0; i < activity.foundDevices.size(); i++) {
        if (activity.foundDevices.get(i).address.equalsIgnoreCase(address)) {
          SitConfig found = activity.connectedDevice = activity.foundDevices.get(i);
          activity.foundDevices.remove(found);
          break;
        }
      }
    } else {
      activity.connectedDevice = activity.historyDevices.get(index);
      activity.historyDevices.remove(index);
    }
    SitConfig current = activity.connectedDevice;
    if (current != null) {
      current.connected = true;
      current.selected = true;
      // Seconds since the epoch as text; for example, 1,700,000,000,123 ms becomes "1700000000".
      current.lastConnected = String.valueOf(System.currentTimeMillis() / 1000L);
      // The device is inserted at index 0 after being removed above, so it appears once and first.
      activity.historyDevices.add(0, activity.connectedDevice);
    }
    activity.saveDeviceList();
    activity.refreshList();
  }
}
