/*
 * Holds the connection objects handed in by its factory and two LiveData streams that observers in
 * this package write. connectState receives StatusPacketObserver error codes, and connectEvent
 * receives ConnectStateObserver states.
 */
package app.ble.control;

import app.launch.record.ResetWatcher;
import app.launch.record.ScanCounter;
import app.prefs.PreferenceStore;
import app.ui.listeners.r4.ConfigState;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

public class ConnectionViewModel extends ViewModel {
  public ConfigState config;
  public final MediatorLiveData<Integer> connectState = new MediatorLiveData<>();
  public final MediatorLiveData<Integer> connectEvent = new MediatorLiveData<>();
  /**
   * Shared with ConnectStateObserver, which writes state and connected on it.
   */
  public ScanCounter connection;
  public ResetWatcher bleDevice;

  /**
   * app is not stored, and config stays null until it is assigned.
   */
  public ConnectionViewModel(PreferenceStore app, ScanCounter connection, ResetWatcher bleDevice) {
    this.connection = connection;
    this.bleDevice = bleDevice;
  }
}
