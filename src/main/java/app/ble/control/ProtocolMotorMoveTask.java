/*
 * Runs on protocolHandler every 100 ms to follow a motor move, sharing retries with its creator.
 * Mode 0 sends three status polls counted by retryCount. Other modes run up to three rounds of two
 * polls each, re-checking motorMoving after each round, then keep resending the stored height
 * while the motor still moves. Every path that stops sets motorDone true and releases
 * protocolHandler.
 */
package app.ble.control;

import android.util.Log;


public class ProtocolMotorMoveTask implements Runnable {
  public final ProtocolViewModel viewModel;
  public final int mode; // 0 only polls the status; 1 and 2 resend the height from getM1 / getM2
  public final int[] retries;

  public ProtocolMotorMoveTask(ProtocolViewModel viewModel, int mode, int[] retries) {
    this.viewModel = viewModel;
    this.mode = mode;
    this.retries = retries;
  }

  @Override
  public void run() {
    if (mode != 0) {
      // retryCount is not reset before the first round, so that round polls fewer times if the
      // count is already 1 or more.
      if (retries[0] < 3) {
        if (viewModel.retryCount < 2) {
          viewModel.sendStatusRequest();
          ProtocolViewModel.incrementRetry(viewModel);
          viewModel.protocolHandler.postDelayed(this, 100);
          return;
        }
        Log.d("BleService", "   isMotorMove  = " + viewModel.config.motorMoving);
        if (viewModel.config.motorMoving) {
          retries[0]++;
          // Resetting here gives the next round two fresh polls.
          viewModel.retryCount = 0;
          viewModel.protocolHandler.postDelayed(this, 100);
          return;
        }
        viewModel.motorDone.setValue(true);
        Log.d("BleService", "------------ end 1");
        viewModel.sendStatusRequest();
      } else {
        if (viewModel.config.motorMoving) {
          if (mode == 1) {
            viewModel.sendHeight(viewModel.app.getM1());
          } else if (mode == 2) {
            viewModel.sendTargetHeight(viewModel.app.getM2());
          }
          viewModel.protocolHandler.postDelayed(this, 100);
          return;
        }
        viewModel.motorDone.setValue(true);
        Log.d("BleService", "------------ end 2");
        viewModel.sendStatusRequest();
      }
    } else {
      if (viewModel.retryCount < 3) {
        viewModel.sendStatusRequest();
        ProtocolViewModel.incrementRetry(viewModel);
        viewModel.protocolHandler.postDelayed(this, 100);
        return;
      }
      viewModel.motorDone.setValue(true);
    }
    viewModel.protocolHandler.removeCallbacks(this);
    // Nulling the handler lets scheduleRetries run again.
    viewModel.protocolHandler = null;
  }
}
