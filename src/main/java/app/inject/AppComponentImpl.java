package app.inject;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ble.control.ConnectionViewModel;
import app.ble.control.ConnectionViewModelFactory;
import app.ble.control.DeviceSettingsViewModel;
import app.ble.control.DeviceSettingsViewModelFactory;
import app.ble.control.MultiViewModelFactory;
import app.ble.control.ProfileViewModel;
import app.ble.control.ProfileViewModelFactory;
import app.ble.control.ProtocolViewModel;
import app.ble.control.ProtocolViewModelFactory;
import app.ble.control.ScanViewModel;
import app.ble.control.ScanViewModelFactory;
import app.ble.control.StatsViewModel;
import app.ble.control.StatsViewModelFactory;
import app.ble.control.ViewModelMapProvider;
import app.launch.record.ResetWatcher;
import app.launch.record.ScanCounter;
import app.prefs.PreferenceStore;
import app.ui.listeners.BaseFragment;
import app.ui.listeners.DayTrackingFragment;
import app.ui.listeners.MonthTrackingFragment;
import app.ui.listeners.TourGuideOneFragment;
import app.ui.listeners.TourGuideThreeFragment;
import app.ui.listeners.TourGuideTwoFragment;
import app.ui.listeners.WeekTrackingFragment;

import b.m.u;

import com.evvedor.standuppls.LaunchActivity;
import com.evvedor.standuppls.view.BaseActivity;
import com.evvedor.standuppls.view.SensitivityActivity;
import com.evvedor.standuppls.view.SettingsActivity;
import com.evvedor.standuppls.view.TestActivity;
import com.evvedor.standuppls.view.TourGuideActivity;
import com.evvedor.standuppls.view.TrackingActivity;
import com.evvedor.standuppls.view.UserManualActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The application's component. It holds one PreferenceStore, ScanCounter and ResetWatcher for the
 * whole app, the view-model factory over the six view models, and one injector factory per
 * activity for MyApplication's map. Every activity gets the same subcomponent: it sets
 * BaseActivity's viewModelFactory, preferenceStore and fragment injector, and the fragment
 * injectors set BaseFragment's store.
 */
public final class AppComponentImpl {

    public static final class Builder {
        public Application application;
        public AppModule applicationModule;

        public Builder(Object unused) {
        }
    }

    public final f.a.a_2<PreferenceStore> preferenceStoreProvider;
    public final f.a.a_2 viewModelFactoryProvider;

    // Activities in MyApplication's order.
    public final f.a.a_2 launchActivityProvider = new FirstActivityFactoryProvider(this);
    public final f.a.a_2 tourGuideActivityProvider = new SecondActivityFactoryProvider(this);
    public final f.a.a_2 profileActivityProvider = new ThirdActivityFactoryProvider(this);
    public final f.a.a_2 btConnectionActivityProvider = new FourthActivityFactoryProvider(this);
    public final f.a.a_2 btDeviceListActivityProvider = new FifthActivityFactoryProvider(this);
    public final f.a.a_2 deviceInfoActivityProvider = new SixthActivityFactoryProvider(this);
    public final f.a.a_2 changeDeviceNameActivityProvider = new SeventhActivityFactoryProvider(this);
    public final f.a.a_2 operatingActivityProvider = ActivityFactory::new;
    public final f.a.a_2 programActivityProvider = ActivityFactory::new;
    public final f.a.a_2 chooseProgramActivityProvider = ActivityFactory::new;
    public final f.a.a_2 settingsActivityProvider = EleventhActivityFactory::new;
    public final f.a.a_2 sensitivityActivityProvider = TwelfthActivityFactory::new;
    public final f.a.a_2 languageActivityProvider = ActivityFactory::new;
    public final f.a.a_2 quickAlarmActivityProvider = ActivityFactory::new;
    public final f.a.a_2 limitPositionActivityProvider = ActivityFactory::new;
    public final f.a.a_2 userManualActivityProvider = SixteenthActivityFactory::new;
    public final f.a.a_2 alarmDialogActivityProvider = ActivityFactory::new;
    public final f.a.a_2 errorDialogActivityProvider = ActivityFactory::new;
    public final f.a.a_2 trackingActivityProvider = NineteenthActivityFactory::new;
    public final f.a.a_2 testActivityProvider = TwentiethActivityFactory::new;

    public AppComponentImpl(Builder builder, Object unused) {
        AppModule module = builder.applicationModule;
        // The default file, which LocaleHelper reads "lang" from too.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(builder.application);
        PreferenceStore preferenceStore = (PreferenceStore) new PreferencesProvidesFactory(module, () -> sharedPreferences).a();
        ScanCounter scanCounter = (ScanCounter) new ScanCounterProvidesFactory(module).a();
        ResetWatcher resetWatcher = (ResetWatcher) new ResetWatcherProvidesFactory(module).a();
        preferenceStoreProvider = () -> preferenceStore;
        Map<Class<? extends u>, f.a.a_2<u>> creators = new LinkedHashMap<>();
        creators.put(ProfileViewModel.class, new ProfileViewModelFactory(preferenceStoreProvider));
        creators.put(ScanViewModel.class, new ScanViewModelFactory(preferenceStoreProvider));
        creators.put(ConnectionViewModel.class, new ConnectionViewModelFactory(preferenceStoreProvider, () -> scanCounter, () -> resetWatcher));
        creators.put(ProtocolViewModel.class, new ProtocolViewModelFactory(preferenceStoreProvider));
        creators.put(DeviceSettingsViewModel.class, new DeviceSettingsViewModelFactory(preferenceStoreProvider));
        creators.put(StatsViewModel.class, new StatsViewModelFactory(preferenceStoreProvider));
        viewModelFactoryProvider = new ViewModelMapProvider(() -> creators);
    }

    /**
     * The injector factory of an activity; the seed is not kept, because the subcomponent injects
     * the instance it is given.
     */
    public class ActivityFactory extends e.a.a_2.a_3<BaseActivity> {
        @Override
        public void seedInstance(BaseActivity instance) {
        }

        @Override
        public e.a.a_2<BaseActivity> build() {
            return new DatabaseComponent(this);
        }
    }

    public class FirstActivityFactory extends ActivityFactory {
        public FirstActivityFactory(Object unused) {
        }
    }

    public class SecondActivityFactory extends TourGuideActivitySubcomponentBuilder {
        public SecondActivityFactory(Object unused) {
        }

        @Override
        public void seedInstance(TourGuideActivity instance) {
        }

        @Override
        public e.a.a_2 build() {
            return new DatabaseComponent(this);
        }
    }

    public class ThirdActivityFactory extends ActivityFactory {
        public ThirdActivityFactory(Object unused) {
        }
    }

    public class FourthActivityFactory extends ActivityFactory {
        public FourthActivityFactory(Object unused) {
        }
    }

    public class FifthActivityFactory extends ActivityFactory {
        public FifthActivityFactory(Object unused) {
        }
    }

    public class SixthActivityFactory extends ActivityFactory {
        public SixthActivityFactory(Object unused) {
        }
    }

    public class SeventhActivityFactory extends ActivityFactory {
        public SeventhActivityFactory(Object unused) {
        }
    }

    public class EleventhActivityFactory extends SettingsActivitySubcomponentBuilder {
        @Override
        public void seedInstance(SettingsActivity instance) {
        }

        @Override
        public e.a.a_2 build() {
            return new DatabaseComponent(this);
        }
    }

    public class TwelfthActivityFactory extends SensitivityActivitySubcomponentBuilder {
        @Override
        public void seedInstance(SensitivityActivity instance) {
        }

        @Override
        public e.a.a_2 build() {
            return new DatabaseComponent(this);
        }
    }

    public class SixteenthActivityFactory extends UserManualActivitySubcomponentBuilder {
        @Override
        public void seedInstance(UserManualActivity instance) {
        }

        @Override
        public e.a.a_2 build() {
            return new DatabaseComponent(this);
        }
    }

    public class NineteenthActivityFactory extends TrackingActivitySubcomponentBuilder {
        @Override
        public void seedInstance(TrackingActivity instance) {
        }

        @Override
        public e.a.a_2 build() {
            return new DatabaseComponent(this);
        }
    }

    public class TwentiethActivityFactory extends TestActivitySubcomponentBuilder {
        @Override
        public void seedInstance(TestActivity instance) {
        }

        @Override
        public e.a.a_2 build() {
            return new DatabaseComponent(this);
        }
    }

    /**
     * An activity's subcomponent: injects what BaseActivity holds and gives it the injector of the
     * six fragments.
     */
    public class DatabaseComponent implements e.a.a_2<BaseActivity> {
        public DatabaseComponent(Object builder) {
        }

        @Override
        public void a(BaseActivity activity) {
            activity.viewModelFactory = (MultiViewModelFactory) viewModelFactoryProvider.a();
            activity.preferenceStore = preferenceStoreProvider.a();
            Map fragmentFactories = new HashMap();
            fragmentFactories.put(DayTrackingFragment.class, new DatabaseComponentFirstFragmentProvider(this));
            fragmentFactories.put(WeekTrackingFragment.class, new DatabaseComponentSecondFragmentProvider(this));
            fragmentFactories.put(MonthTrackingFragment.class, new DatabaseComponentThirdFragmentProvider(this));
            fragmentFactories.put(TourGuideOneFragment.class, new DatabaseComponentFourthFragmentProvider(this));
            fragmentFactories.put(TourGuideTwoFragment.class, new DatabaseComponentFifthFragmentProvider(this));
            fragmentFactories.put(TourGuideThreeFragment.class, new DatabaseComponentSixthFragmentProvider(this));
            activity.fragmentInjector = new e.a.b_2<>(fragmentFactories);
        }

        // Every fragment's injector sets the one store on BaseFragment.
        public e.a.a_2 fragmentInjector() {
            return fragment -> ((BaseFragment) fragment).deviceModel = preferenceStoreProvider.a();
        }

        public class FirstFragmentFactory extends e.a.a_2.a_3<DayTrackingFragment> {
            public FirstFragmentFactory(Object unused) {
            }

            @Override
            public void seedInstance(DayTrackingFragment instance) {
            }

            @Override
            public e.a.a_2 build() {
                return fragmentInjector();
            }
        }

        public class SecondFragmentFactory extends WeekTrackingFragmentSubcomponentBuilder {
            public SecondFragmentFactory(Object unused) {
            }

            @Override
            public void seedInstance(WeekTrackingFragment instance) {
            }

            @Override
            public e.a.a_2 build() {
                return fragmentInjector();
            }
        }

        public class ThirdFragmentFactory extends MonthTrackingFragmentSubcomponentBuilder {
            public ThirdFragmentFactory(Object unused) {
            }

            @Override
            public void seedInstance(MonthTrackingFragment instance) {
            }

            @Override
            public e.a.a_2 build() {
                return fragmentInjector();
            }
        }

        public class FourthFragmentFactory extends TourGuideOneFragmentSubcomponentBuilder {
            public FourthFragmentFactory(Object unused) {
            }

            @Override
            public void seedInstance(TourGuideOneFragment instance) {
            }

            @Override
            public e.a.a_2 build() {
                return fragmentInjector();
            }
        }

        public class FifthFragmentFactory extends TourGuideTwoFragmentSubcomponentBuilder {
            public FifthFragmentFactory(Object unused) {
            }

            @Override
            public void seedInstance(TourGuideTwoFragment instance) {
            }

            @Override
            public e.a.a_2 build() {
                return fragmentInjector();
            }
        }

        public class SixthFragmentFactory extends TourGuideThreeFragmentSubcomponentBuilder {
            public SixthFragmentFactory(Object unused) {
            }

            @Override
            public void seedInstance(TourGuideThreeFragment instance) {
            }

            @Override
            public e.a.a_2 build() {
                return fragmentInjector();
            }
        }
    }

    // The other activity subcomponents the fragment providers name are the same subcomponent.
    public class ActivityComponent extends DatabaseComponent {
        public ActivityComponent(Object builder) {
            super(builder);
        }
    }

    public class DeviceComponent extends DatabaseComponent {
        public DeviceComponent(Object builder) {
            super(builder);
        }
    }

    public class FeatureComponent extends DatabaseComponent {
        public FeatureComponent(Object builder) {
            super(builder);
        }
    }

    public class HostComponent extends DatabaseComponent {
        public HostComponent(Object builder) {
            super(builder);
        }
    }

    public class NetworkComponent extends DatabaseComponent {
        public NetworkComponent(Object builder) {
            super(builder);
        }
    }

    public class PanelComponent extends DatabaseComponent {
        public PanelComponent(Object builder) {
            super(builder);
        }
    }

    public class RepositoryComponent extends DatabaseComponent {
        public RepositoryComponent(Object builder) {
            super(builder);
        }
    }

    public class ScreenComponent extends DatabaseComponent {
        public ScreenComponent(Object builder) {
            super(builder);
        }
    }

    public class ServiceComponent extends DatabaseComponent {
        public ServiceComponent(Object builder) {
            super(builder);
        }
    }

    public class SessionComponent extends DatabaseComponent {
        public SessionComponent(Object builder) {
            super(builder);
        }
    }

    public class ViewComponent extends DatabaseComponent {
        public ViewComponent(Object builder) {
            super(builder);
        }
    }

    public class ViewModelComponent extends DatabaseComponent {
        public ViewModelComponent(Object builder) {
            super(builder);
        }
    }
}
