/*
 * Handles each Status from config.statusData: it stores the Status, rebuilds the packet, and
 * publishes the Status on settingsLiveData once it is complete. Otherwise, for each of the three
 * frames not yet valid, it sets packet byte 6 to the stored sensitivity plus a frame weight and
 * hands retries to Helpers.scheduleRetry.
 */
package app.ble.control;

import android.os.Handler;
import android.util.Log;

import app.status.model.Status;
import app.util.Helpers;
import androidx.lifecycle.Observer;

public final class SettingsRequestObserver implements Observer {
  public final DeviceSettingsViewModel viewModel;
  public SettingsRequestObserver(DeviceSettingsViewModel viewModel) {
    this.viewModel = viewModel;
 }

  @Override
  public final void onChanged(Object result) {
    Status status = (Status) result;

    viewModel.status = status;
    viewModel.buildSettingsPacket();

    if (status.isComplete())  {
      viewModel.settingsLiveData.setValue(status);
    } else {
      if (!status.framesValid[0]) {
        // Frame 0 adds 64, frame 1 adds 16 and frame 2 adds 32, so sensitivity 3 with frame 0
        // gives 67; each later block overwrites byte 6.
        viewModel.packet[6] = (byte) (viewModel.app.getSensitivityValue() + (int) Math.pow(2.0, 6.0));
        Handler handler = new Handler();
        // The loop body is empty; the counter advances only through the value
        // Helpers.scheduleRetry returns, and the loop ends once that value reaches 5.
        for (int retryCount = 0; retryCount < 5; retryCount = Helpers.scheduleRetry(viewModel, handler, 100L, retryCount, 1)) {
        }
        Log.d("BleService", "requestDeviceSettings");
      }

      if (!status.framesValid[1]) {
        viewModel.packet[6] = (byte) (viewModel.app.getSensitivityValue() + (int) Math.pow(2.0, 4.0));
        Handler handler = new Handler();
        for (int retryCount = 0; retryCount < 5; retryCount = Helpers.scheduleRetry(viewModel, handler, 100L, retryCount, 1)) {
        }
        Log.d("BleService", "requestDeviceStatus1");
      }

      if (!status.framesValid[2]) {
        viewModel.packet[6] = (byte) (viewModel.app.getSensitivityValue() + (int) Math.pow(2.0, 5.0));
        Handler handler = new Handler();
        for (int retryCount = 0; retryCount < 5; retryCount = Helpers.scheduleRetry(viewModel, handler, 100L, retryCount, 1)) {
        }
        Log.d("BleService", "requestDeviceStatus2");
      }
    }
  }
}
