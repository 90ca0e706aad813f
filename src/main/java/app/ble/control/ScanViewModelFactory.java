/*
 * Creates a new ScanViewModel on every get() call; that constructor takes the fetched
 * PreferenceStore but does not keep it.
 */
package app.ble.control;

import app.prefs.PreferenceStore;
import javax.inject.Provider;

public final class ScanViewModelFactory implements Provider {
  public final Provider<PreferenceStore> provider;

  @Override
  public Object get() {
    return new ScanViewModel(provider.get());
  }

  public ScanViewModelFactory(Provider<PreferenceStore> provider) {
    this.provider = provider;
  }
}
