/*
 * Wires the app's object graph by hand. The constructor creates the preference store, scan counter
 * and reset watcher once and wraps each in a provider that returns that same instance, then builds
 * the view-model factory from a class-keyed map of creators. The activity providers hand out
 * injector builders whose build always yields a DatabaseComponent. Its inject copies the shared
 * factory and store onto the activity and gives it a fresh fragment injector. Because inject reads
 * fields the constructor assigns, no activity may be injected before construction finishes, and
 * the Builder's two fields must be set before construction starts.
 */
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

import androidx.lifecycle.ViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;

import com.evvedor.standuppls.LaunchActivity;
import com.evvedor.standuppls.view.BaseActivity;
import com.evvedor.standuppls.view.SensitivityActivity;
import com.evvedor.standuppls.view.SettingsActivity;
import com.evvedor.standuppls.view.TestActivity;
import com.evvedor.standuppls.view.TourGuideActivity;
import com.evvedor.standuppls.view.TrackingActivity;
import com.evvedor.standuppls.view.UserManualActivity;

import java.util.Collections;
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

    /**
     * Holds the two inputs the constructor reads. Its own constructor ignores its argument, so the
     * caller must assign both fields before passing it to AppComponentImpl.
     */
    public static final class Builder {
        public Application application;
        public AppModule applicationModule;

        public Builder(Object unused) {
        }
    }

    /**
     * Always returns the one store built in the constructor, so every view model, activity and
     * fragment shares the same instance.
     */
    public final Provider<PreferenceStore> preferenceStoreProvider;
    /**
     * Raw type: inject casts whatever get returns to MultiViewModelFactory, so the provider built
     * in the constructor has to yield one, or injection fails with ClassCastException.
     */
    public final Provider viewModelFactoryProvider;

    // Activities in MyApplication's order.
    public final Provider launchActivityProvider = new FirstActivityFactoryProvider(this);
    public final Provider tourGuideActivityProvider = new SecondActivityFactoryProvider(this);
    public final Provider profileActivityProvider = new ThirdActivityFactoryProvider(this);
    public final Provider btConnectionActivityProvider = new FourthActivityFactoryProvider(this);
    public final Provider btDeviceListActivityProvider = new FifthActivityFactoryProvider(this);
    public final Provider deviceInfoActivityProvider = new SixthActivityFactoryProvider(this);
    public final Provider changeDeviceNameActivityProvider = new SeventhActivityFactoryProvider(this);
    /**
     * ActivityFactory::new binds this component as the outer instance and makes a new, stateless
     * ActivityFactory on every get, so these activities all get the generic BaseActivity injector.
     */
    public final Provider operatingActivityProvider = ActivityFactory::new;
    public final Provider programActivityProvider = ActivityFactory::new;
    public final Provider chooseProgramActivityProvider = ActivityFactory::new;
    /**
     * These providers build a builder typed to their own activity, but each one's build returns
     * the same kind of DatabaseComponent as the generic builder.
     */
    public final Provider settingsActivityProvider = EleventhActivityFactory::new;
    public final Provider sensitivityActivityProvider = TwelfthActivityFactory::new;
    public final Provider languageActivityProvider = ActivityFactory::new;
    public final Provider quickAlarmActivityProvider = ActivityFactory::new;
    public final Provider limitPositionActivityProvider = ActivityFactory::new;
    public final Provider userManualActivityProvider = SixteenthActivityFactory::new;
    public final Provider alarmDialogActivityProvider = ActivityFactory::new;
    public final Provider errorDialogActivityProvider = ActivityFactory::new;
    public final Provider trackingActivityProvider = NineteenthActivityFactory::new;
    public final Provider testActivityProvider = TwentiethActivityFactory::new;

    /**
     * The activity providers above are initialized before this body runs, while
     * viewModelFactoryProvider is still unset; the builders shown here read it only later, in
     * inject.
     */
    public AppComponentImpl(Builder builder, Object unused) {
        AppModule module = builder.applicationModule;
        // The default file, which LocaleHelper reads "lang" from too.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(builder.application);
        // get is called once here and its result captured, so the store is created once; the
        // supplier hands the one SharedPreferences to the factory.
        PreferenceStore preferenceStore = (PreferenceStore) new PreferencesProvidesFactory(module, () -> sharedPreferences).get();
        // The counter and watcher are likewise built once, and they reach
        // ConnectionViewModelFactory through lambdas that return these same objects.
        ScanCounter scanCounter = (ScanCounter) new ScanCounterProvidesFactory(module).get();
        ResetWatcher resetWatcher = (ResetWatcher) new ResetWatcherProvidesFactory(module).get();
        preferenceStoreProvider = () -> preferenceStore;
        // LinkedHashMap keeps insertion order, and the keys are view model classes, so putting a
        // class twice would replace its creator rather than add a second one.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new LinkedHashMap<>();
        // Each creator is given the shared store provider rather than the store itself.
        creators.put(ProfileViewModel.class, new ProfileViewModelFactory(preferenceStoreProvider));
        creators.put(ScanViewModel.class, new ScanViewModelFactory(preferenceStoreProvider));
        // Only the connection view model is given the scan counter and reset watcher.
        creators.put(ConnectionViewModel.class, new ConnectionViewModelFactory(preferenceStoreProvider, () -> scanCounter, () -> resetWatcher));
        creators.put(ProtocolViewModel.class, new ProtocolViewModelFactory(preferenceStoreProvider));
        creators.put(DeviceSettingsViewModel.class, new DeviceSettingsViewModelFactory(preferenceStoreProvider));
        creators.put(StatsViewModel.class, new StatsViewModelFactory(preferenceStoreProvider));
        // The lambda returns this one map on every call.
        viewModelFactoryProvider = new ViewModelMapProvider(() -> creators);
    }

    /**
     * The injector factory of an activity; the seed is not kept, because the subcomponent injects
     * the instance it is given.
     */
    public class ActivityFactory extends AndroidInjector.Builder<BaseActivity> {
        @Override
        public void seedInstance(BaseActivity instance) {
        }

        @Override
        public AndroidInjector<BaseActivity> build() {
            // DatabaseComponent ignores the builder passed in, so a new subcomponent differs from
            // the others only in identity; all its state comes from the outer component.
            return new DatabaseComponent(this);
        }
    }

    /**
     * Adds only a constructor that ignores its argument, leaving seeding and building to
     * ActivityFactory. The Third to Seventh factories are the same.
     */
    public class FirstActivityFactory extends ActivityFactory {
        public FirstActivityFactory(Object unused) {
        }
    }

    /**
     * Typed builder for TourGuideActivity; the seed is dropped, and build gives the same
     * subcomponent that every other activity gets.
     */
    public class SecondActivityFactory extends TourGuideActivitySubcomponentBuilder {
        public SecondActivityFactory(Object unused) {
        }

        @Override
        public void seedInstance(TourGuideActivity instance) {
        }

        @Override
        public AndroidInjector build() {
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

    /**
     * Follows the same pattern as the tour guide builder: the typed seed is dropped and the shared
     * subcomponent is built. The sensitivity, user manual, tracking and test builders below repeat
     * it.
     */
    public class EleventhActivityFactory extends SettingsActivitySubcomponentBuilder {
        @Override
        public void seedInstance(SettingsActivity instance) {
        }

        @Override
        public AndroidInjector build() {
            return new DatabaseComponent(this);
        }
    }

    public class TwelfthActivityFactory extends SensitivityActivitySubcomponentBuilder {
        @Override
        public void seedInstance(SensitivityActivity instance) {
        }

        @Override
        public AndroidInjector build() {
            return new DatabaseComponent(this);
        }
    }

    public class SixteenthActivityFactory extends UserManualActivitySubcomponentBuilder {
        @Override
        public void seedInstance(UserManualActivity instance) {
        }

        @Override
        public AndroidInjector build() {
            return new DatabaseComponent(this);
        }
    }

    public class NineteenthActivityFactory extends TrackingActivitySubcomponentBuilder {
        @Override
        public void seedInstance(TrackingActivity instance) {
        }

        @Override
        public AndroidInjector build() {
            return new DatabaseComponent(this);
        }
    }

    public class TwentiethActivityFactory extends TestActivitySubcomponentBuilder {
        @Override
        public void seedInstance(TestActivity instance) {
        }

        @Override
        public AndroidInjector build() {
            return new DatabaseComponent(this);
        }
    }

    /**
     * An activity's subcomponent: injects what BaseActivity holds and gives it the injector of the
     * six fragments.
     */
    public class DatabaseComponent implements AndroidInjector<BaseActivity> {
        /**
         * The builder is not stored, which is why every subcomponent class here behaves
         * identically.
         */
        public DatabaseComponent(Object builder) {
        }

        /**
         * Each call builds a new fragment map and DispatchingAndroidInjector, so activities never
         * share fragment injectors. The store and view-model factory come from the outer providers
         * and are shared.
         */
        @Override
        public void inject(BaseActivity activity) {
            activity.viewModelFactory = (MultiViewModelFactory) viewModelFactoryProvider.get();
            activity.preferenceStore = preferenceStoreProvider.get();
            // Raw map keyed by fragment class; a fragment whose class is not one of these six keys
            // has no injector here.
            Map fragmentFactories = new HashMap();
            fragmentFactories.put(DayTrackingFragment.class, new DatabaseComponentFirstFragmentProvider(this));
            fragmentFactories.put(WeekTrackingFragment.class, new DatabaseComponentSecondFragmentProvider(this));
            fragmentFactories.put(MonthTrackingFragment.class, new DatabaseComponentThirdFragmentProvider(this));
            fragmentFactories.put(TourGuideOneFragment.class, new DatabaseComponentFourthFragmentProvider(this));
            fragmentFactories.put(TourGuideTwoFragment.class, new DatabaseComponentFifthFragmentProvider(this));
            fragmentFactories.put(TourGuideThreeFragment.class, new DatabaseComponentSixthFragmentProvider(this));
            // The empty second map means no injectors are looked up by class name, only by the
            // class keys above.
            activity.fragmentInjector = DispatchingAndroidInjector_Factory.newInstance(fragmentFactories, Collections.emptyMap());
        }

        // Every fragment's injector sets the one store on BaseFragment.
        public AndroidInjector fragmentInjector() {
            // The cast requires every injected fragment to extend BaseFragment. The provider
            // returns the one shared store, so all fragments see the same object.
            return fragment -> ((BaseFragment) fragment).preferenceStore = preferenceStoreProvider.get();
        }

        /**
         * Fragment builders drop the seed and return a new injector lambda from fragmentInjector
         * on each build; the six differ only in their seed type.
         */
        public class FirstFragmentFactory extends AndroidInjector.Builder<DayTrackingFragment> {
            public FirstFragmentFactory(Object unused) {
            }

            @Override
            public void seedInstance(DayTrackingFragment instance) {
            }

            @Override
            public AndroidInjector build() {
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
            public AndroidInjector build() {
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
            public AndroidInjector build() {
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
            public AndroidInjector build() {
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
            public AndroidInjector build() {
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
            public AndroidInjector build() {
                return fragmentInjector();
            }
        }
    }

    // The other activity subcomponents the fragment providers name are the same subcomponent.
    public class ActivityComponent extends DatabaseComponent {
        /**
         * Passes the builder up only for it to be ignored. These subclasses add no behavior, so
         * injecting through any of them is the same as injecting through DatabaseComponent.
         */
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
