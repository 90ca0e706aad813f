package app.ui.listeners;

import android.os.Handler;
import android.view.View;

import app.ble.control.DeviceSettingsViewModel;
import app.ui.widget.WarningDialog;

import com.evvedor.standuppls.view.LimitPositionActivity;

import app.util.Helpers;

public final class LimitPositionYesListener implements View.OnClickListener {
    public final LimitPositionActivity activity;
    public final WarningDialog dialog;

    public LimitPositionYesListener(LimitPositionActivity activity, WarningDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // The box is checked first, even when the device already has the lower limit enabled.
        activity.binding.lowerCheck.setChecked(true);

        DeviceSettingsViewModel viewModel = activity.viewModel;

        if (!viewModel.status.settings.lowerEnabled) {
            // sets bit 5 of the third packet byte: 2^5 = 32 is added to the byte, only when
            // lowerEnabled is false.
            viewModel.packet[2] = (byte) (viewModel.packet[2] + (int) Math.pow(2.0d, 5.0d));

            Handler handler = new Handler();
            int count = 0;
            // Starts at 0 and repeats until Helpers.scheduleRetry returns 5 or more.
            while (count < 5) {
                count = Helpers.scheduleRetry(viewModel, handler, 100L, count, 1);
            }
        }

        // Dismissed whether or not a packet was changed.
        dialog.dismiss();
    }
}
