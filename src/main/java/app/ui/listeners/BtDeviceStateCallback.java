package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.BtDeviceListActivity;

import app.status.model.Session;
import app.status.model.Status;

/**
 * Copies firmware version and the desk's lowest and highest position (the session pairs) from
 * each status update.
 */
public final class BtDeviceStateCallback implements Observer {
  public final BtDeviceListActivity activity;

  public BtDeviceStateCallback(BtDeviceListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    Status status = (Status) obj;
    // status.device, its firmware and status.session must be non-null here.
    activity.firmwareVersion = status.device.firmware.version;
    Session session = status.session;
    activity.deskMinimum = session.startTime;
    activity.deskMaximum = session.endTime;
  }
}
