package app.ble.control;

import android.util.Log;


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
      Log.d("BleService", "MotorMoveUp = " + viewModel.settings.settings.paused + " ; MotorMoveDown = " + viewModel.settings.settings.reset);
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
