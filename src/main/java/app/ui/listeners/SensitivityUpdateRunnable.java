/*
 * Writes the screen's current sensitivity into byte 6 of the view model packet and sends the
 * packet, so the activity's view model must be set before this runs.
 */
package app.ui.listeners;

import app.ble.control.DeviceSettingsViewModel;

import com.evvedor.standuppls.view.SensitivityActivity;

public final class SensitivityUpdateRunnable implements Runnable {
    public final SensitivityActivity activity;

    public SensitivityUpdateRunnable(SensitivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DeviceSettingsViewModel viewModel = activity.viewModel;
        // The int is narrowed to a byte, keeping only its low 8 bits; for example, 300 becomes 44.
        viewModel.packet[6] = (byte) activity.sensitivity;
        viewModel.sendPacket();
    }
}
