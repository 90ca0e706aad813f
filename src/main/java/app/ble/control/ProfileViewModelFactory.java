package app.ble.control;

import app.prefs.PreferenceStore;
import f.a.a_2;

public final class ProfileViewModelFactory implements a_2 {
  public final a_2<PreferenceStore> appProvider;

  @Override
  public Object a() {
    // Each call returns a new ProfileViewModel; nothing is cached.
    return new ProfileViewModel(appProvider.a());
  }

  public ProfileViewModelFactory(a_2<PreferenceStore> appProvider) {
    this.appProvider = appProvider;
  }
}
