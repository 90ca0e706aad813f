package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.evvedor.standuppls.view.BtDeviceListActivity;

import app.status.model.Session;
import app.status.model.Status;

/**
 * Copies firmware version and session times from each status update.
 */
public final class BtDeviceStateCallback implements Observer {
  public final BtDeviceListActivity activity;

  public BtDeviceStateCallback(BtDeviceListActivity activity2) {
    this.activity = activity2;
  }

  @Override
  public final void onChanged(Object obj) {
    BtDeviceListActivity activity = this.activity;
    Status status = (Status) obj;
    // status.device, its firmware and status.session must be non-null here.
    activity.firmwareVersion = status.device.firmware.version;
    Session session = status.session;
    activity.sessionStart = session.startTime;
    activity.sessionEnd = session.endTime;
  }
}
