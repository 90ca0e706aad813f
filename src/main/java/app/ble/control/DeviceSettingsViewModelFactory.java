package app.ble.control;

import app.prefs.PreferenceStore;
import f.a.a_2;

public final class DeviceSettingsViewModelFactory implements a_2 {
  public final a_2<PreferenceStore> appProvider;

  @Override
  public Object a() {
    // Each call returns a new DeviceSettingsViewModel; nothing is cached.
    return new DeviceSettingsViewModel(appProvider.a());
  }

  public DeviceSettingsViewModelFactory(a_2<PreferenceStore> appProvider) {
    this.appProvider = appProvider;
  }
}
