/*
 * Creates a new DeviceSettingsViewModel from the injected PreferenceStore provider on every get()
 * call; the raw Provider type makes get() return Object.
 */
package app.ble.control;

import app.prefs.PreferenceStore;
import javax.inject.Provider;

public final class DeviceSettingsViewModelFactory implements Provider {
  public final Provider<PreferenceStore> appProvider;

  @Override
  public Object get() {
    return new DeviceSettingsViewModel(appProvider.get());
  }

  public DeviceSettingsViewModelFactory(Provider<PreferenceStore> appProvider) {
    this.appProvider = appProvider;
  }
}
