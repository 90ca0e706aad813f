package app.ble.control;

import android.bluetooth.le.ScanResult;

import b.m.p;

public final class ScanResultObserver implements p {
  public final ScanViewModel viewModel;

  @Override
  public final void a(Object __result) {
    // Throws ClassCastException for anything other than a ScanResult. The result is passed on
    // unchanged.
    viewModel.scanResult.i((ScanResult) __result);
  }

  public ScanResultObserver(ScanViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
