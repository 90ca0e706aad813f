/*
 * Runs on motorHandler to watch a motor move through settings requests. The first three runs each
 * send a request and count retryCount; later runs read motorMovingUp and motorMovingDown from the
 * latest Status.
 */
package app.ble.control;

import android.util.Log;


public class SettingsStatusPollTask implements Runnable {

  public final DeviceSettingsViewModel viewModel;

  public SettingsStatusPollTask(DeviceSettingsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void run() {
    if (viewModel.retryCount < 3) {
      viewModel.sendSettingsRequest();
      DeviceSettingsViewModel.incrementRetry(viewModel);
    } else {
      Log.d("BleService", "MotorMoveUp = " + viewModel.status.settings.motorMovingUp + " ; MotorMoveDown = " + viewModel.status.settings.motorMovingDown);
      // While motorMovingUp or motorMovingDown is set, polling repeats every 100 ms with
      // settingsDone false. Once both clear, the handler is released.
      if (!viewModel.status.settings.motorMovingUp && !viewModel.status.settings.motorMovingDown) {
        viewModel.settingsDone.setValue(true);
        viewModel.sendSettingsRequest();
        viewModel.motorHandler.removeCallbacks(this);
        // Nulling the handler lets scheduleRetries run again.
        viewModel.motorHandler = null;
        Log.d("BleService", "releaseMemoryHandler = null");
        return;
      }
      viewModel.settingsDone.setValue(false);
    }

    // Both the polling phase and the still-moving case reach this line and reschedule the task.
    viewModel.motorHandler.postDelayed(this, 100);
  }
}
