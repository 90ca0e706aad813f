package app.ble.control;

import app.launch.record.ResetWatcher;
import app.launch.record.ScanCounter;
import app.prefs.PreferenceStore;
import javax.inject.Provider;

public final class ConnectionViewModelFactory implements Provider {
  public final Provider<PreferenceStore> appProvider;

  public final Provider<ScanCounter> configProvider;

  public final Provider<ResetWatcher> bleProvider;

  @Override
  public Object get() {
    // Arguments must follow the constructor order: configProvider supplies the ScanCounter and
    // bleProvider the ResetWatcher.
    return new ConnectionViewModel(
        appProvider.get(),
        configProvider.get(),
        bleProvider.get());
  }

  public ConnectionViewModelFactory(Provider<PreferenceStore> appProvider,
      Provider<ScanCounter> configProvider, Provider<ResetWatcher> bleProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
    this.bleProvider = bleProvider;
  }
}
