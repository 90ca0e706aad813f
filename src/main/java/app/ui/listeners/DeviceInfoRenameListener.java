/*
 * Opens ChangeDeviceNameActivity with the current device name passed in the "dev_name" extra. The
 * screen is started for a result, so its reply comes back to DeviceInfoActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evvedor.standuppls.view.ChangeDeviceNameActivity;
import com.evvedor.standuppls.view.DeviceInfoActivity;

public final class DeviceInfoRenameListener implements View.OnClickListener {
    public final DeviceInfoActivity activity;

    public DeviceInfoRenameListener(DeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, ChangeDeviceNameActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("dev_name", activity.deviceName);
        intent.putExtras(bundle);
        // Request code 1 tags this launch when its result returns to the device info activity.
        activity.startActivityForResult(intent, 1);
    }
}
