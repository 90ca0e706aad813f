/*
 * Stores each protocol type reported to the device list screen. For type 0 it builds the device
 * settings view model once, wires it to the activity's BLE service and status receiver, and starts
 * observing its settings with the state callback.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ble.control.DeviceSettingsViewModel;

import com.evvedor.standuppls.view.BtDeviceListActivity;

import java.util.Objects;

public final class BtDeviceListViewModelObserver implements Observer {
    public final BtDeviceListActivity activity;

    public BtDeviceListViewModelObserver(BtDeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer protocol = (Integer) obj;

        Objects.requireNonNull(activity);

        // The assignment stores every reported type before the test. The null check keeps a second
        // type-0 report from building and observing again.
        if ((activity.protocolType = protocol.intValue()) == 0 && activity.viewModel == null) {
            // looks up the view model in the store, creating and storing it when missing
            DeviceSettingsViewModel viewModel = new ViewModelProvider(activity, activity.viewModelFactory).get(DeviceSettingsViewModel.class);
            activity.viewModel = viewModel;

            // Both links are set before the settings observer is attached.
            viewModel.service = activity.bleService;
            viewModel.config = activity.statusReceiver;

            viewModel.observeSettings().observe(activity, new BtDeviceStateCallback(activity));
        }
    }
}
