package app.ble.control;

import app.prefs.PreferenceStore;
import f.a.a_2;

public final class ScanViewModelFactory implements a_2 {
  public final a_2<PreferenceStore> provider;

  @Override
  public Object a() {
    // Each call builds a new ScanViewModel; nothing is cached.
    return new ScanViewModel(provider.a());
  }

  public ScanViewModelFactory(a_2<PreferenceStore> provider) {
    this.provider = provider;
  }
}
