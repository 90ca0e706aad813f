/*
 * Builds a new ConnectionViewModel on each get() call, taking one value from each of the three
 * injected providers, so two calls yield two separate view models.
 */
package app.ble.control;

import app.launch.record.ResetWatcher;
import app.launch.record.ScanCounter;
import app.prefs.PreferenceStore;
import javax.inject.Provider;

public final class ConnectionViewModelFactory implements Provider {
  public final Provider<PreferenceStore> appProvider;

  public final Provider<ScanCounter> connectionProvider;

  public final Provider<ResetWatcher> bleDeviceProvider;

  /**
   * Returns Object because the class implements the raw Provider type, so a caller needs a cast to
   * use the result as a ConnectionViewModel.
   */
  @Override
  public Object get() {
    // Arguments must follow the constructor order.
    return new ConnectionViewModel(
        appProvider.get(),
        connectionProvider.get(),
        bleDeviceProvider.get());
  }

  public ConnectionViewModelFactory(Provider<PreferenceStore> appProvider,
      Provider<ScanCounter> connectionProvider, Provider<ResetWatcher> bleDeviceProvider) {
    this.appProvider = appProvider;
    this.connectionProvider = connectionProvider;
    this.bleDeviceProvider = bleDeviceProvider;
  }
}
