/*
 * Runs on motorHandler. It first sends status polls until retryCount reaches 3, then keeps polling
 * every 100 ms with motorDone false while byte 1 of the last received frame is 0x41 or 0x42.
 */
package app.ble.control;

import android.util.Log;

public class ProtocolRetryTask implements Runnable {
  public final ProtocolViewModel viewModel;

  public ProtocolRetryTask(ProtocolViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void run() {
    if (viewModel.retryCount < 3) {
      viewModel.sendStatusRequest();
      ProtocolViewModel.incrementRetry(viewModel);
      viewModel.motorHandler.postDelayed(this, 100);
    } else {
      if ((viewModel.rxBytes[1] == 0x41)
        || (viewModel.rxBytes[1] == 0x42)) {
        viewModel.sendStatusRequest();
        viewModel.motorDone.setValue(false);
        viewModel.motorHandler.postDelayed(this, 100);
      } else {
        // Only 0x41 and 0x42 count as moving, as in GattEventReceiver; any other status ends the watch.
        viewModel.motorDone.setValue(true);
        Log.d("BleService", "0x40~~~~~~~~~~~");
        viewModel.motorHandler.removeCallbacks(this);
        // Once this is null, scheduleRetries no longer skips because of it.
        viewModel.motorHandler = null;
      }
    }
  }
}
