package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.OperatingActivity;

import app.util.ProtocolUtil;

public final class OperatingDataObserver implements Observer {
  public final OperatingActivity activity;

  public OperatingDataObserver(OperatingActivity paramOperatingActivity) {
    this.activity = paramOperatingActivity;
  }
  
  @Override
  public final void onChanged(Object paramObject) {
    OperatingActivity operatingActivity = this.activity;
    byte[] data = (byte[])paramObject;
    // The value must be a byte array. The raw data view shows its hex text.
    operatingActivity.binding.rawDataText.setText(ProtocolUtil.bytesToHex(data));
  }
}
