package app.ble.control;

import android.util.Log;

import app.util.Helpers;

public class SettingsStatusPollTask implements Runnable {

  public final DeviceSettingsViewModel viewModel;

  public SettingsStatusPollTask(DeviceSettingsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void run() {
    // retryCount is not reset, so after three requests later runs go straight to the flag check.
    if (viewModel.retryCount < 3) {
      viewModel.sendSettingsRequest();
      DeviceSettingsViewModel.incrementRetry(viewModel);
    } else {
      Log.d("BleService", Helpers.newBuilder("MotorMoveUp = ").append(viewModel.settings.settings.paused).append(" ; MotorMoveDown = ").append(viewModel.settings.settings.reset).toString());
      // While paused or reset is set, polling repeats every 100 ms with settingsDone false. Once
      // both clear, the handler is released.
      if (!viewModel.settings.settings.paused && !viewModel.settings.settings.reset) {
        viewModel.settingsDone.setValue(true);
        viewModel.sendSettingsRequest();
        viewModel.motorHandler.removeCallbacks(this);
        viewModel.motorHandler = null;
        Log.d("BleService", "releaseMemoryHandler = null");
        return;
      }
      viewModel.settingsDone.setValue(false);
    }

    viewModel.motorHandler.postDelayed(this, 100);
  }
}
