/*
 * Shows a saved desk's name and address with rename, reconnect, retry, remove and exit buttons.
 * Renaming goes through ChangeDeviceNameActivity under request 1 and updates both deviceName and
 * the label. sendResult packs the name, the address and the remove decision for the device list,
 * which finds the desk by address.
 */
package com.evvedor.standuppls.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evvedor.standuppls.R;

import app.ui.listeners.DeviceInfoConfirmListener;
import app.ui.listeners.DeviceInfoExitListener;
import app.ui.listeners.DeviceInfoReconnectListener;
import app.ui.listeners.DeviceInfoRenameListener;
import app.ui.listeners.DeviceInfoRetryListener;

/**
 * Shows one saved desk ("dev_name", "dev_mac"). The result tells the device list the desk's name
 * and whether to remove it: only a removable desk ("dev_remove") whose removal was confirmed.
 */
public class DeviceInfoActivity extends BaseActivity {

    public String deviceName;
    public String deviceAddress;
    public boolean removable;
    /**
     * Set once removal has been confirmed; removal also needs removable.
     */
    public boolean confirmed;
    public TextView nameText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        deviceName = getIntent().getStringExtra("dev_name");
        deviceAddress = getIntent().getStringExtra("dev_mac");
        // Defaults to false, so without the extra the result never asks for removal.
        removable = getIntent().getBooleanExtra("dev_remove", false);

        nameText = findViewById(R.id.tv_dev_name);
        nameText.setText(deviceName);
        ((TextView) findViewById(R.id.tv_dev_mac)).setText(deviceAddress);
        findViewById(R.id.btn_rename).setOnClickListener(new DeviceInfoRenameListener(this));
        findViewById(R.id.btn_reconnect).setOnClickListener(new DeviceInfoReconnectListener(this));
        findViewById(R.id.btn_retry).setOnClickListener(new DeviceInfoRetryListener(this));
        findViewById(R.id.btn_remove).setOnClickListener(new DeviceInfoConfirmListener(this));
        findViewById(R.id.btn_exit).setOnClickListener(new DeviceInfoExitListener(this));
    }

    /**
     * Request 1 brings the name entered on the rename screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled rename keeps the old name.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            deviceName = data.getStringExtra("dev_name");
            nameText.setText(deviceName);
        }
    }

    public void sendResult() {
        Intent intent = new Intent();
        intent.putExtra("dev_name", deviceName);
        intent.putExtra("dev_mac", deviceAddress);
        // Example: removable true but not confirmed gives false, and the list only renames the
        // desk.
        intent.putExtra("dev_remove", removable && confirmed);
        setResult(RESULT_OK, intent);
    }

    public void reconnect(String address) {
        // Needs the bound service; bleService is null before onServiceConnected.
        bleService.connect(address);
    }
}
