/*
 * Exit button handler: it sends the activity's result without setting confirmed, unlike the
 * confirm button, and then finishes the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.DeviceInfoActivity;

public final class DeviceInfoExitListener implements View.OnClickListener {
    public final DeviceInfoActivity activity;

    public DeviceInfoExitListener(DeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendResult();
        activity.finish();
    }
}
