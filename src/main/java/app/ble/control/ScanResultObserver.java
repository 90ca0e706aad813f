/*
 * Forwards each value it receives into ScanViewModel.scanResult; any value that is not a
 * ScanResult makes the cast throw.
 */
package app.ble.control;

import android.bluetooth.le.ScanResult;

import androidx.lifecycle.Observer;

public final class ScanResultObserver implements Observer {
  public final ScanViewModel viewModel;

  @Override
  public final void onChanged(Object value) {
    viewModel.scanResult.setValue((ScanResult) value);
  }

  public ScanResultObserver(ScanViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
