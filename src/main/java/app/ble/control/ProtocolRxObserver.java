/*
 * Publishes each received frame, keeps it in rxBytes for ProtocolRetryTask, and refills txBytes as
 * a status request.
 */
package app.ble.control;

import android.util.Log;

import app.util.ProtocolUtil;
import androidx.lifecycle.Observer;

public final class ProtocolRxObserver implements Observer {
  public final ProtocolViewModel viewModel;
  public ProtocolRxObserver(ProtocolViewModel viewModel) {
    this.viewModel = viewModel;
 }

  @Override
  public final void onChanged(Object result) {
    byte[] rxBytes = (byte[]) result;
      viewModel.rxLiveData.setValue(rxBytes);
      viewModel.rxBytes = rxBytes;
      Log.d("BleService", "-------     protocolRx =    " + ProtocolUtil.bytesToHex(rxBytes));
      // This undoes the height bytes left by sendHeight, so the next poll is a plain status
      // request.
      viewModel.fillStatusRequest();
   }
}
