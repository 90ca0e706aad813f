/*
 * Creates a new ProfileViewModel from the injected PreferenceStore provider on every get() call,
 * returned as Object by the raw Provider type.
 */
package app.ble.control;

import app.prefs.PreferenceStore;
import javax.inject.Provider;

public final class ProfileViewModelFactory implements Provider {
  public final Provider<PreferenceStore> appProvider;

  @Override
  public Object get() {
    return new ProfileViewModel(appProvider.get());
  }

  public ProfileViewModelFactory(Provider<PreferenceStore> appProvider) {
    this.appProvider = appProvider;
  }
}
