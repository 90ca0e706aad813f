package app.ui.listeners;

import app.ble.control.DeviceSettingsViewModel;
import app.ble.control.MultiViewModelFactory;

import com.evvedor.standuppls.view.BtDeviceListActivity;

import d.a.a.a.a_2;

import java.util.Objects;

public final class BtDeviceListViewModelObserver implements b.m.p {
    public final BtDeviceListActivity activity;

    public BtDeviceListViewModelObserver(BtDeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        BtDeviceListActivity activity = this.activity;
        Integer protocol = (Integer) obj;

        Objects.requireNonNull(activity);

        // protocolType is stored for every value; the view model is set up only for protocol 0 and
        // only once.
        if ((activity.protocolType = protocol.intValue()) == 0 && activity.viewModel == null) {
            MultiViewModelFactory factory = activity.viewModelFactory;

            b.m.y store = activity.i();
            String canonicalName = DeviceSettingsViewModel.class.getCanonicalName();

            // getCanonicalName returns null for local and anonymous classes.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            // looks up the view model in the store, creating and storing it when missing
            Class<DeviceSettingsViewModel> modelClass = DeviceSettingsViewModel.class;
            // Same key format as ViewModelProvider's default, so a lookup of this class through
            // the same store finds this instance.
            String key = a_2.f("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);

            b.m.u viewModel = store.a.get(key);

            if (modelClass.isInstance(viewModel)) {
                if ((Object) factory instanceof b.m.x) {
                    Objects.requireNonNull((b.m.x) (Object) factory);
                }
            } else {
                viewModel = (Object) factory instanceof b.m.w
                        ? ((b.m.w) (Object) factory).b(key, DeviceSettingsViewModel.class)
                        : factory.a(DeviceSettingsViewModel.class);
                b.m.u replacedMapViewModel = store.a.put(key, viewModel);
                // a replaced view model is cleared
                if (replacedMapViewModel != null) {
                    replacedMapViewModel.a();
                }
            }

            DeviceSettingsViewModel viewModel2 = (DeviceSettingsViewModel) viewModel;
            activity.viewModel = viewModel2;

            // Service and config are set even on a reused model, and before observing begins.
            viewModel2.service = activity.bleService;
            viewModel2.config = activity.statusReceiver;

            // The activity is the lifecycle owner of this observer.
            viewModel2.observeSettings().observe(activity, new BtDeviceStateCallback(activity));
        }
    }
}
