/*
 * Copies each connection-state value into the shared ScanCounter, marks it connected when the
 * state is 6, and republishes the state on connectEvent.
 */
package app.ble.control;

import android.util.Log;

import androidx.lifecycle.Observer;

public final class ConnectStateObserver implements Observer {
  public final ConnectionViewModel viewModel;

  @Override
  public final void onChanged(Object value) {
    viewModel.connection.state = (Integer) value;
    // connected is only ever set to true here; other states leave it unchanged.
    if (viewModel.connection.state == 6) {
      viewModel.connection.connected = true;
    }
    Log.d("TAG", "BT connectState  =  " + viewModel.connection.state);
    viewModel.connectEvent.setValue(viewModel.connection.state);
  }

  public ConnectStateObserver(ConnectionViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
