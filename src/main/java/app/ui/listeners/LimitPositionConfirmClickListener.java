package app.ui.listeners;

import android.os.Handler;
import android.view.View;

import com.evvedor.standuppls.view.LimitPositionActivity;

import app.ble.control.DeviceSettingsViewModel;
import app.ui.widget.WarningDialog;

import app.util.Helpers;

/**
 * Confirms the warning: turns the lower limit switch off and, while the lower limit is enabled,
 * sends the updated command.
 */
public final class LimitPositionConfirmClickListener implements View.OnClickListener {
  public final LimitPositionActivity activity;
  public final WarningDialog dialog;

  public LimitPositionConfirmClickListener(LimitPositionActivity activity, WarningDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    activity.binding.lowerCheck.setChecked(false);
    DeviceSettingsViewModel viewModel = activity.viewModel;
    if (viewModel.status.settings.lowerEnabled) {
      // take bit 5 (value 32) off the third command byte
      viewModel.packet[2] -= (int) Math.pow(2.0, 5.0);
      Handler handler = new Handler();
      for (int i = 0; i < 5; i = Helpers.scheduleRetry(viewModel, handler, 100L, i, 1)) {
      }
    }
    dialog.dismiss();
  }
}
