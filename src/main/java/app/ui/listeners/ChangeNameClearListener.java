/*
 * Empties the name input field of the change-device-name screen on click by setting its text to
 * the empty string.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.view.ChangeDeviceNameActivity;

public final class ChangeNameClearListener implements View.OnClickListener {
    public final ChangeDeviceNameActivity activity;

    public ChangeNameClearListener(ChangeDeviceNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.nameInput.setText("");
    }
}
