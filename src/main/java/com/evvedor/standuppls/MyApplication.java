/*
 * Sets up dependency injection by hand and applies the stored locale. attachBaseContext runs first
 * and swaps in the context returned by LocaleHelper.applyLocale. onCreate then builds an
 * AppComponentImpl and maps each activity class to its injector provider. It wraps that map in the
 * DispatchingAndroidInjector that activityInjector() returns, and registers
 * ActivityInjectionCallbacks. The instance also observes the process lifecycle through
 * ProcessLifecycleOwner.
 */
package com.evvedor.standuppls;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.inject.ActivityInjectionCallbacks;
import app.inject.AppComponentImpl;
import app.inject.AppModule;
import app.prefs.LocaleHelper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import dagger.android.AndroidInjector;

import com.evvedor.standuppls.view.AlarmDialogActivity;
import com.evvedor.standuppls.view.BtConnectionActivity;
import com.evvedor.standuppls.view.BtDeviceListActivity;
import com.evvedor.standuppls.view.ChangeDeviceNameActivity;
import com.evvedor.standuppls.view.ChooseProgramActivity;
import com.evvedor.standuppls.view.DeviceInfoActivity;
import com.evvedor.standuppls.view.ErrorDialogActivity;
import com.evvedor.standuppls.view.LanguageActivity;
import com.evvedor.standuppls.view.LimitPositionActivity;
import com.evvedor.standuppls.view.OperatingActivity;
import com.evvedor.standuppls.view.ProfileActivity;
import com.evvedor.standuppls.view.ProgramActivity;
import com.evvedor.standuppls.view.QuickAlarmActivity;
import com.evvedor.standuppls.view.SensitivityActivity;
import com.evvedor.standuppls.view.SettingsActivity;
import com.evvedor.standuppls.view.TestActivity;
import com.evvedor.standuppls.view.TourGuideActivity;
import com.evvedor.standuppls.view.TrackingActivity;
import com.evvedor.standuppls.view.UserManualActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasActivityInjector;
import dagger.internal.DaggerCollections;

import java.util.Collections;
import java.util.Map;

public class MyApplication extends Application
    implements HasActivityInjector, LifecycleObserver {

  public static final int INITIAL_VALUE = 0;

  /**
   * Static, so one counter is shared by the whole process; it starts at INITIAL_VALUE.
   */
  public static int activityCount = INITIAL_VALUE;

  /**
   * Null until onCreate assigns it; activityInjector() hands it out.
   */
  public DispatchingAndroidInjector<Activity> activityInjector;

  @Override public void onCreate() {
    super.onCreate();
    // The builder's fields are set directly, and applicationModule falls back to a new AppModule
    // when nothing has set it.
    AppComponentImpl.Builder builder = new AppComponentImpl.Builder(null);
    builder.application = this;
    if (builder.applicationModule == null) {
      builder.applicationModule = new AppModule();
    }
    AppComponentImpl appComponent = new AppComponentImpl(builder, null);
    // injector factories keyed by activity class
    Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(20);
    map.put(LaunchActivity.class, appComponent.launchActivityProvider);
    map.put(TourGuideActivity.class, appComponent.tourGuideActivityProvider);
    map.put(ProfileActivity.class, appComponent.profileActivityProvider);
    map.put(BtConnectionActivity.class, appComponent.btConnectionActivityProvider);
    map.put(BtDeviceListActivity.class, appComponent.btDeviceListActivityProvider);
    map.put(DeviceInfoActivity.class, appComponent.deviceInfoActivityProvider);
    map.put(ChangeDeviceNameActivity.class, appComponent.changeDeviceNameActivityProvider);
    map.put(OperatingActivity.class, appComponent.operatingActivityProvider);
    map.put(ProgramActivity.class, appComponent.programActivityProvider);
    map.put(ChooseProgramActivity.class, appComponent.chooseProgramActivityProvider);
    map.put(SettingsActivity.class, appComponent.settingsActivityProvider);
    map.put(SensitivityActivity.class, appComponent.sensitivityActivityProvider);
    map.put(LanguageActivity.class, appComponent.languageActivityProvider);
    map.put(QuickAlarmActivity.class, appComponent.quickAlarmActivityProvider);
    map.put(LimitPositionActivity.class, appComponent.limitPositionActivityProvider);
    map.put(UserManualActivity.class, appComponent.userManualActivityProvider);
    map.put(AlarmDialogActivity.class, appComponent.alarmDialogActivityProvider);
    map.put(ErrorDialogActivity.class, appComponent.errorDialogActivityProvider);
    map.put(TrackingActivity.class, appComponent.trackingActivityProvider);
    map.put(TestActivity.class, appComponent.testActivityProvider);
    // The map always holds 20 entries here, so the unmodifiable view is taken and the empty branch
    // never runs.
    Map injectorFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    // The second map is for factories keyed by class-name strings and is empty, so lookups go only
    // by activity class.
    activityInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    // Registered after activityInjector is assigned; Application.onCreate runs before any activity
    // of the process is created, so the injector exists by then.
    registerActivityLifecycleCallbacks(new ActivityInjectionCallbacks());
    // observe the process lifecycle
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  @Override public void attachBaseContext(Context base) {
    // Runs before onCreate, so every resource lookup through the application context uses the
    // context that LocaleHelper.applyLocale returns.
    super.attachBaseContext(LocaleHelper.applyLocale(base));
  }

  /**
   * Dagger's HasActivityInjector hook: AndroidInjection fetches the injector here, so this returns
   * null if it is called before onCreate.
   */
  @Override public AndroidInjector<Activity> activityInjector() {
    return activityInjector;
  }
}
