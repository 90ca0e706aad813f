package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.OperatingActivity;

import d.e.a.a.a_2;

public final class OperatingDataObserver implements Observer {
  public final OperatingActivity activity;

  public OperatingDataObserver(OperatingActivity paramOperatingActivity) {
    this.activity = paramOperatingActivity;
  }
  
  @Override
  public final void onChanged(Object paramObject) {
    OperatingActivity operatingActivity = this.activity;
    byte[] data = (byte[])paramObject;
    // The value must be a byte array. The raw data view shows the text a_2.b returns for it.
    operatingActivity.binding.rawDataText.setText(a_2.b(data));
  }
}
