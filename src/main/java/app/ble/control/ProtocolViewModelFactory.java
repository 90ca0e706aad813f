/*
 * Creates a new ProtocolViewModel from the injected PreferenceStore provider on every get() call,
 * returned as Object by the raw Provider type.
 */
package app.ble.control;

import app.prefs.PreferenceStore;
import javax.inject.Provider;

public final class ProtocolViewModelFactory implements Provider {
  public final Provider<PreferenceStore> appProvider;

  @Override
  public Object get() {
    return new ProtocolViewModel(appProvider.get());
  }

  public ProtocolViewModelFactory(Provider<PreferenceStore> appProvider) {
    this.appProvider = appProvider;
  }
}
