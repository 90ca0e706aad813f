package app.ui.listeners;

import android.os.Handler;
import android.view.View;

import app.ble.control.DeviceSettingsViewModel;
import app.ui.widget.WarningDialog;
import app.util.Helpers;

import com.evvedor.standuppls.view.LimitPositionActivity;

/**
 * "Yes" button of the cancel-upper-limit dialog. It turns the switch off and, when enabled, sends
 * the updated settings packet.
 */
public final class LimitPositionUpperConfirmListener implements View.OnClickListener {
    public final LimitPositionActivity activity;
    public final WarningDialog dialog;

    public LimitPositionUpperConfirmListener(LimitPositionActivity activity, WarningDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.upperCheck.setChecked(false);

        DeviceSettingsViewModel viewModel = activity.viewModel;
        // The subtraction below clears bit 4 only when that bit is already set, so the packet must
        // have it set here.
        if (viewModel.status.settings.upperEnabled) {
            // clear bit 4 of the third packet byte
            viewModel.packet[2] -= (int) Math.pow(2.0, 4.0);


            final Handler handler = new Handler();
            // The index comes from scheduleRetry, so the number of steps depends on what it
            // returns. The loop stops once the index reaches 5.
            for (int i = 0; i < 5; i = Helpers.scheduleRetry(viewModel, handler, 100L, i, 1)) {}
        }
        dialog.dismiss();
    }
}
