/*
 * Reads the saved desks and passes them to the device list, adding the first desk's address when
 * auto-connect is on. It then finishes at once, so it never stays on the back stack.
 */
package com.evvedor.standuppls.view;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import app.launch.record.SitConfig;
import app.prefs.AppUtils;
import app.ui.listeners.DeviceListType;

import java.util.ArrayList;

/**
 * Start of the connection: opens the device list with the saved desks ("my_devices" from
 * devicesFile). With auto-connect on and a desk saved, it also hands over the desk connected last
 * (the first saved) as "dev_address", which the list reconnects to at once.
 */
public class BtConnectionActivity extends BaseActivity {

    public ArrayList<SitConfig> devices;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result can be null, which the check below allows for; the list extra then carries
        // null and the device list falls back to an empty list.
        devices = new Gson().fromJson(AppUtils.readFile(this, "devicesFile"), new DeviceListType(this).getType());
        Intent intent = new Intent(this, BtDeviceListActivity.class);
        intent.putParcelableArrayListExtra("my_devices", devices);
        if (preferenceStore.isAutoConnectDevice() && devices != null && !devices.isEmpty()) {
            intent.putExtra("dev_address", devices.get(0).address);
        }
        startActivity(intent);
        finish();
    }
}
