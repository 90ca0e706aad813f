/*
 * Keeps one profile built from the PreferenceStore. On save it writes the profile's sex, age,
 * measurements, weight and height to the shared preferences, then publishes the profile on
 * profileLiveData.
 */
package app.ble.control;

import app.launch.record.TrackingSnapshot;
import app.prefs.PreferenceStore;
import app.util.Helpers;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ProfileViewModel extends ViewModel {
  public final MutableLiveData<TrackingSnapshot> profileLiveData = new MutableLiveData<>();
  public final PreferenceStore app;
  public final TrackingSnapshot profile;

  public boolean isProfileFirstSetting() {
    // Returns true when the key has never been written.
    return PreferenceStore.prefs.getBoolean("profile_first_setting", true);
  }

  public void saveProfile() {
    // Sex, measurements, weight and height each get their own edit and apply; age goes through
    // Helpers.putInt.
    PreferenceStore.prefs.edit().putString("sex", profile.sex).apply();
    Helpers.putInt(PreferenceStore.prefs, "age", profile.age);
    PreferenceStore.prefs.edit().putString("measurements", profile.measurements).apply();
    PreferenceStore.prefs.edit().putFloat("weight", profile.weight).apply();
    PreferenceStore.prefs.edit().putFloat("height", profile.height).apply();

    profileLiveData.setValue(profile);
  }

  public ProfileViewModel(PreferenceStore app) {
    this.app = app;
    profile = new TrackingSnapshot(app);
  }
}
