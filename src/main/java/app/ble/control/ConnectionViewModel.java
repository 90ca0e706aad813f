package app.ble.control;

import app.launch.record.ResetWatcher;
import app.launch.record.ScanCounter;
import app.prefs.PreferenceStore;
import app.ui.listeners.r4.ConfigState;
import b.m.m;
import b.m.u;

public class ConnectionViewModel extends u {
  public ConfigState config;
  public final m<Integer> connectState = new m<>();
  public final m<Integer> connectEvent = new m<>();
  public ScanCounter connection;
  public ResetWatcher bleDevice;

  /**
   * _app is not stored, and config stays null until it is assigned.
   */
  public ConnectionViewModel(PreferenceStore _app, ScanCounter _connection, ResetWatcher _bleDevice) {
    connection = _connection;
    bleDevice = _bleDevice;
  }
}
