/*
 * Sends 5-byte status and height frames through BleService and holds the state it shares with
 * ProtocolRxObserver, ProtocolRetryTask and ProtocolMotorMoveTask. ProtocolRxObserver stores each
 * reply in rxBytes and resets txBytes to a status request. The tasks post on motorHandler or
 * protocolHandler, poll with sendStatusRequest, and null their handler when done.
 */
package app.ble.control;

import android.annotation.SuppressLint;
import android.os.Handler;

import app.prefs.PreferenceStore;
import app.ui.listeners.r4.ConfigState;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.evvedor.standuppls.service.BleService;

public class ProtocolViewModel extends ViewModel {
  public final PreferenceStore app;
  public ConfigState config;
  public Handler motorHandler;
  public Handler protocolHandler;
  public Runnable retryTask;
  public Runnable motorTask;
  public MediatorLiveData<byte[]> rxLiveData = new MediatorLiveData<>();
  public @SuppressLint({"StaticFieldLeak"}) BleService service;
  public final MutableLiveData<Boolean> motorDone = new MutableLiveData<>();
  /**
   * Replaced by reference with each received frame; ProtocolRetryTask reads byte 1.
   */
  public byte[] rxBytes = new byte[5];
  public byte[] txBytes = new byte[5];
  public int retryCount = 0;

  public ProtocolViewModel(PreferenceStore app) {
    this.app = app;
  }

  public void fillStatusRequest() {
    txBytes[0] = (byte) 0xd9;
    txBytes[1] = (byte) 0xff;
    txBytes[2] = 0x00;
    txBytes[3] = 0x00;
    // Bytes are summed as signed values and then masked to 7 bits: -39 + -1 + 0 + 0 = -40, and -40
    // & 0x7f = 88.
    txBytes[4] = (byte) ((txBytes[0] + txBytes[1] + txBytes[2] + txBytes[3]) & 0x7f);
  }

  /**
   * Bytes 0 and 1 are whatever the last fillStatusRequest left, and zero before the first call.
   * Height goes out in tens: 1200 gives byte 120 and checksum (-39 - 1 + 4 + 120) & 0x7f = 84,
   * while results above 127 wrap negative.
   */
  public void sendHeight(int height) {
    txBytes[2] = 0x04;
    txBytes[3] = (byte) (height / 10);
    txBytes[4] = (byte) ((txBytes[0] + txBytes[1] + txBytes[2] + txBytes[3]) & 0x7f);

    service.send(txBytes);
  }

  /**
   * Builds the same frame as sendHeight.
   */
  public void sendTargetHeight(int targetHeight) {
    txBytes[2] = 0x04;
    txBytes[3] = (byte) (targetHeight / 10);
    txBytes[4] = (byte) ((txBytes[0] + txBytes[1] + txBytes[2] + txBytes[3]) & 0x7f);

    service.send(txBytes);
  }

  /**
   * Same guard and three 100 ms sends as DeviceSettingsViewModel.scheduleRetries, but with status
   * requests.
   */
  public void scheduleRetries() {
    if (protocolHandler != null) {
      return;
    }

    if (motorHandler != null) {
      return;
    }

    final int[] count = {0};
    Handler handler = new Handler();

    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (count[0] < 3) {
          sendStatusRequest();
          count[0]++;
          handler.postDelayed(this, 100);
        } else {
          handler.removeCallbacks(this);
        }
      }
    }, 100);
  }

  public void sendStatusRequest() {
    fillStatusRequest();
    service.send(txBytes);
  }

  public static int incrementRetry(ProtocolViewModel vm) {
    return vm.retryCount++;
  }
}
