/*
 * Confirm button handler: it sets confirmed before sendResult runs, so the flag is already in
 * place when the result is sent, and then closes the screen.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.DeviceInfoActivity;

public final class DeviceInfoConfirmListener implements View.OnClickListener {
    public final DeviceInfoActivity activity;

    public DeviceInfoConfirmListener(DeviceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirmed = true;
        activity.sendResult();
        activity.finish();
    }
}
