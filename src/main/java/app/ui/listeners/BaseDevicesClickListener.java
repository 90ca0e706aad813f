/*
 * Drops the current connection and reopens the device list screen. It clears the stored connected
 * flag, the BLE link, the connection dialog and the reconnect request. It then saves the device
 * list, reads it back from the devices file and passes it to the list screen as an extra. Finally
 * it closes this task's activities.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.evvedor.standuppls.view.BaseActivity;
import com.evvedor.standuppls.view.BtDeviceListActivity;

import app.prefs.AppUtils;
import app.prefs.TrackingListType;

import java.util.ArrayList;

public final class BaseDevicesClickListener implements View.OnClickListener {
  public final BaseActivity activity;

  public BaseDevicesClickListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.preferenceStore.setConnected(false);
    activity.bleService.disconnect();
    activity.connectionDialog.dismiss();
    activity.viewModel.connection.reconnectRequested = false;
    // The list is saved before the file is read below, so the extra carries the list just saved
    // with the stored device address.
    AppUtils.saveDevices(activity, activity.preferenceStore, AppUtils.loadDevices(activity), activity.preferenceStore.getDeviceAddress());
    Intent intent = new Intent(activity, BtDeviceListActivity.class);
    Bundle bundle = new Bundle();
    String devicesJson = AppUtils.readFile(activity, "devicesFile");
    bundle.putParcelableArrayList("my_devices", (ArrayList) new Gson().fromJson(devicesJson, new TrackingListType().getType()));
    intent.putExtras(bundle);
    activity.startActivity(intent);
    activity.preferenceStore.setConnectedTime(0L);
    // finishAffinity closes this activity and the ones below it in the task, so Back does not
    // return to the disconnected screen.
    activity.finishAffinity();
  }
}
