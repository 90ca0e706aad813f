/*
 * Retries the BLE connection from the error dialog by flagging the request on the activity's
 * connection state and reconnecting to the service's current device address.
 */
package app.ui.listeners;

import android.view.View;

import com.evvedor.standuppls.service.BleService;
import com.evvedor.standuppls.view.BaseActivity;

/**
 * Retry button of the connection error dialog. The dialog stays up until state 1 closes it, and
 * while it shows a further failure reconnects again if auto connect is on.
 */
public final class ConnectionRetryListener implements View.OnClickListener {
  public final BaseActivity activity;

  public ConnectionRetryListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Set before connect, so any callback that connect triggers already sees the request.
    activity.viewModel.connection.reconnectRequested = true;
    BleService bleService = activity.bleService;
    bleService.connect(bleService.deviceAddress);
  }
}
