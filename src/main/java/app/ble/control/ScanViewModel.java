package app.ble.control;

import android.bluetooth.le.ScanResult;

import app.launch.record.BleScanner;
import app.launch.record.StopScanTask;
import app.prefs.PreferenceStore;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

public class ScanViewModel extends ViewModel {
  public BleScanner scanController;
  public MediatorLiveData<ScanResult> scanResult = new MediatorLiveData<>();
  public final MediatorLiveData<Boolean> scanning = new MediatorLiveData<>();

  /**
   * app is not kept and scanController stays null. scanController must be set before
   * setScanEnabled is called.
   */
  public ScanViewModel(PreferenceStore app) {
  }

  public void setScanEnabled(boolean enable)  {
    BleScanner scanner = this.scanController;
    // Without a scanner (no Bluetooth, or Bluetooth off) there is nothing to start or stop.
    if (scanner.scanner == null) {
      return;
    }
    // A stop task left from an earlier scan would end this one early.
    scanner.handler.removeCallbacksAndMessages(null);
    if (enable)  {
      scanner.handler.postDelayed(new StopScanTask(scanner), 6000L);
      scanner.scanning.setValue(Boolean.TRUE);
      scanner.scanner.startScan(scanner.scanCallback);
      return;
    }
    scanner.scanning.setValue(Boolean.FALSE);
    scanner.scanner.stopScan(scanner.scanCallback);
  }
}
