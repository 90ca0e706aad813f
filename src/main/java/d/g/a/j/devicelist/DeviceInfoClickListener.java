/*
 * Opens the device detail screen when a device row's info icon is tapped in edit mode. It reads
 * the row position from the icon's tag and looks up that device in the hosting activity's devices
 * list. It passes the device's name, removable flag and address as extras and starts the screen
 * for a result with request code 1.
 */
package d.g.a.j.devicelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvedor.standuppls.view.BtDeviceListActivity;
import com.evvedor.standuppls.view.DeviceInfoActivity;

import app.ui.listeners.BtDeviceListAdapterCallback;

public final class DeviceInfoClickListener implements View.OnClickListener {
    public final DeviceListAdapter adapter;
    public final DeviceListAdapter.DeviceViewHolder holder;

    @Override
    public final void onClick(View v) {
        DeviceListAdapter.DeviceListListener listener = this.adapter.listListener;
        if (listener != null) {
            // DeviceListAdapter.onBindViewHolder sets this tag only in edit mode, the same mode in
            // which it attaches this listener.
            int position = (Integer) this.holder.binding.iconView.getTag();
            BtDeviceListActivity btDeviceListActivity = ((BtDeviceListAdapterCallback) listener).activity;
            Intent intent = new Intent();
            intent.setClass(btDeviceListActivity, DeviceInfoActivity.class);
            Bundle bundle = new Bundle();
            // The position indexes the activity's devices list rather than the adapter's, so both
            // must hold the same entries in the same order.
            bundle.putString("dev_name", btDeviceListActivity.devices.get(position).name);
            bundle.putBoolean("dev_remove", btDeviceListActivity.devices.get(position).removable);
            bundle.putString("dev_mac", btDeviceListActivity.devices.get(position).address);
            intent.putExtras(bundle);
            btDeviceListActivity.startActivityForResult(intent, 1);
        }
    }

    public DeviceInfoClickListener(DeviceListAdapter adapter, DeviceListAdapter.DeviceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
