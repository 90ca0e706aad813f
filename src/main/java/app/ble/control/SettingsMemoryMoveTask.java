/*
 * Runs on protocolHandler every 100 ms to follow a memory move, sharing retries with its creator.
 * Mode 0 sends three settings requests counted by retryCount. In other modes with memoryAutoMove
 * set, it resends the packet with the alarm bit while the motor moves. Otherwise it runs up to
 * three rounds of two polls, re-checking motorMoving after each round, then resends position M1 up
 * or M2 down while moving. Each stop sets settingsDone true and nulls protocolHandler, and modes
 * other than 0 also send one last request.
 */
package app.ble.control;

import android.util.Log;


public class SettingsMemoryMoveTask implements Runnable {
  public final DeviceSettingsViewModel viewModel;
  public final int mode;
  public final int[] retries;

  public SettingsMemoryMoveTask(DeviceSettingsViewModel viewModel, int mode, int[] retries) {
    this.viewModel = viewModel;
    this.mode = mode;
    this.retries = retries;
  }

  @Override
  public void run() {
    if (mode != 0) {
      Log.d("BleService", "  isSetMemoryAutoMovement  = " + viewModel.status.settings.memoryAutoMove);
      if (viewModel.status.settings.memoryAutoMove) {
        if (viewModel.config.motorMoving) {
          // This stays true in viewModel.status until SettingsRequestObserver replaces the Status.
          viewModel.status.settings.alarm = true;

          int pSensitive = 0;
          int pSit = 0;
          int pStand = 0;
          int pAlarm = 0;

          if (viewModel.status.settings.upperEnabled) {
            pSit = (int) Math.pow(2.0, 4.0);
          }
          if (viewModel.status.settings.lowerEnabled) {
            pStand = (int) Math.pow(2.0, 5.0);
          }
          if (viewModel.status.settings.memoryAutoMove) {
            pSensitive = (int) Math.pow(2.0, 6.0);
          }
          if (viewModel.status.settings.alarm) {
            pAlarm = (int) Math.pow(2.0, 7.0);
          }

          // memoryAutoMove and alarm are both true here, so byte 2 is at least 64 + 128 + 1 = 193.
          // With sitting and standing also set it is 241, stored as -15.
          viewModel.packet[2] = (byte) (pSit + 1 + pStand + pSensitive + pAlarm);

          // Bytes 3 to 6 keep what the last send or build left; only byte 2 and the checksum
          // change.
          viewModel.sendPacket();
          viewModel.protocolHandler.postDelayed(this, 100);
          return;
        }
        viewModel.settingsDone.setValue(true);
        Log.d("BleService", "------------ end");
        // sendSettingsRequest rebuilds byte 2 without the alarm bit and the extra 1.
        viewModel.sendSettingsRequest();
      } else if (retries[0] < 3) {
        if (viewModel.retryCount < 2) {
          viewModel.sendSettingsRequest();
          DeviceSettingsViewModel.incrementRetry(viewModel);
          viewModel.protocolHandler.postDelayed(this, 100);
          return;
        }
        Log.d("BleService", "  isMotorMove  = " + viewModel.config.motorMoving);
        if (viewModel.config.motorMoving) {
          retries[0]++;
          // Resetting gives the next round two fresh polls.
          viewModel.retryCount = 0;
          viewModel.protocolHandler.postDelayed(this, 100);
          return;
        }
        viewModel.settingsDone.setValue(true);
        Log.d("BleService", "------------ end 1");
        viewModel.sendSettingsRequest();
      } else {
        if (viewModel.config.motorMoving) {
          if (mode == 1) {
            viewModel.sendPositionUp(viewModel.app.getM1());
          } else if (mode == 2) {
            viewModel.sendPositionDown(viewModel.app.getM2());
          }
          viewModel.protocolHandler.postDelayed(this, 100);
          return;
        }
        viewModel.settingsDone.setValue(true);
        Log.d("BleService", "------------ end 2");
        viewModel.sendSettingsRequest();
      }
    } else {
      if (viewModel.retryCount < 3) {
        viewModel.sendSettingsRequest();
        DeviceSettingsViewModel.incrementRetry(viewModel);
        viewModel.protocolHandler.postDelayed(this, 100);
        return;
      }
      viewModel.settingsDone.setValue(true);
    }
    viewModel.protocolHandler.removeCallbacks(this);
    // Nulling the handler lets scheduleRetries run again.
    viewModel.protocolHandler = null;
  }
}
