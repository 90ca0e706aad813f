/*
 * Click handler for the device-name screen's done button: it has the activity save the entered
 * name, then finishes the activity to close the screen.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.ChangeDeviceNameActivity;

public final class ChangeDeviceNameDoneListener implements View.OnClickListener {
    public final ChangeDeviceNameActivity activity;

    public ChangeDeviceNameDoneListener(ChangeDeviceNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.saveDeviceName();
        activity.finish();
    }
}
