package app.ble.control;

import app.prefs.PreferenceStore;
import f.a.a_2;

public final class ProtocolViewModelFactory implements a_2 {
  public final a_2<PreferenceStore> appProvider;

  @Override
  public Object a() {
    // Each call returns a new ProtocolViewModel; nothing is cached.
    return new ProtocolViewModel(appProvider.a());
  }

  public ProtocolViewModelFactory(a_2<PreferenceStore> appProvider) {
    this.appProvider = appProvider;
  }
}
