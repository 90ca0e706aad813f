package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.OperatingActivity;

import app.util.ProtocolUtil;

public final class OperatingDataObserver implements Observer {
  public final OperatingActivity activity;

  public OperatingDataObserver(OperatingActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(Object value) {
    byte[] data = (byte[]) value;
    // The value must be a byte array. The raw data view shows its hex text.
    activity.binding.rawDataText.setText(ProtocolUtil.bytesToHex(data));
  }
}
