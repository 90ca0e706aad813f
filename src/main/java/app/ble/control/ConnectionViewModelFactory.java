package app.ble.control;

import app.launch.record.ResetWatcher;
import app.launch.record.ScanCounter;
import app.prefs.PreferenceStore;
import f.a.a_2;

public final class ConnectionViewModelFactory implements a_2 {
  public final a_2<PreferenceStore> appProvider;

  public final a_2<ScanCounter> configProvider;

  public final a_2<ResetWatcher> bleProvider;

  @Override
  public Object a() {
    // Arguments must follow the constructor order: configProvider supplies the ScanCounter and
    // bleProvider the ResetWatcher.
    return new ConnectionViewModel(
        appProvider.a(),
        configProvider.a(),
        bleProvider.a());
  }

  public ConnectionViewModelFactory(a_2<PreferenceStore> appProvider,
      a_2<ScanCounter> configProvider, a_2<ResetWatcher> bleProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
    this.bleProvider = bleProvider;
  }
}
