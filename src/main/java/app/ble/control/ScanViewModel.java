package app.ble.control;

import android.bluetooth.le.ScanResult;

import app.launch.record.BleScanner;
import app.launch.record.StopScanTask;
import app.prefs.PreferenceStore;
import b.m.m;
import b.m.u;

public class ScanViewModel extends u {
  public BleScanner scanController;
  public m<ScanResult> scanResult = new m<>();
  public final m<Boolean> scanning = new m<>();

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
      scanner.scanning.i(Boolean.TRUE);
      scanner.scanner.startScan(scanner.scanCallback);
      return;
    }
    scanner.scanning.i(Boolean.FALSE);
    scanner.scanner.stopScan(scanner.scanCallback);
  }
}
