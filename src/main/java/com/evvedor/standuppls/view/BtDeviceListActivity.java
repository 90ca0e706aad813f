/*
 * Lists saved desks and scanned desks in two adapters. Each adapter wraps a list also held in
 * public fields, so changing historyDevices or adding to foundDevices and then calling refreshList
 * updates the screen. Scanning runs in ScanViewModel with a BleScanner, and each result becomes a
 * SitConfig. Once the service is bound, the receiver's protocol type, device address and success
 * LiveData are observed, and a desk address passed in is connected right away. Results from the
 * desk info screen rename or drop a saved desk, and the list is then written back through
 * AppUtils.saveDevices.
 */
package com.evvedor.standuppls.view;

import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvedor.standuppls.R;

import app.ble.control.DeviceSettingsViewModel;
import app.ble.control.ScanResultObserver;
import app.ble.control.ScanViewModel;
import app.launch.bindings.RecyclerPanelBinding;
import app.launch.record.BleScanner;
import app.launch.record.SitConfig;
import app.prefs.AppUtils;
import app.ui.listeners.BtDeviceChooseClickListener;
import app.ui.listeners.BtDeviceItemClickListener;
import app.ui.listeners.BtDeviceListAdapterCallback;
import app.ui.listeners.BtDeviceListButtonListener;
import app.ui.listeners.BtDeviceListResultObserver;
import app.ui.listeners.BtDeviceListViewModelObserver;
import app.ui.listeners.BtDeviceSelectCallback;

import d.g.a.j.devicelist.DeviceListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved desks ("my_devices", newest connection first, with an info icon each) and the desks a
 * scan finds nearby. A tap connects; once the desk is ready the result observer leaves the list.
 */
public class BtDeviceListActivity extends BaseActivity {

    public RecyclerPanelBinding binding;
    /**
     * The saved desks; myDeviceItems and devices are the same list.
     */
    public ArrayList<SitConfig> historyDevices;
    public List<SitConfig> myDeviceItems;
    public List<SitConfig> devices;
    /**
     * The desks the scan found; nearbyDeviceItems is the same list.
     */
    public final ArrayList<SitConfig> foundDevices = new ArrayList<>();
    public final List<SitConfig> nearbyDeviceItems = foundDevices;
    public DeviceListAdapter myDeviceAdapter;
    public DeviceListAdapter nearbyDeviceAdapter;
    public SitConfig connectedDevice;
    public String targetAddress;
    public boolean connecting;
    public int protocolType;
    public int deskMinimum;
    public int deskMaximum;
    public boolean needToReset;
    public int firmwareVersion;
    /**
     * Hides BaseActivity.viewModel, whose ConnectionViewModel the base class code keeps using; in
     * this class the name means a DeviceSettingsViewModel.
     */
    public DeviceSettingsViewModel viewModel;
    public ScanViewModel scanViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_bt_device_list, null, false);
        binding = new RecyclerPanelBinding(root, root.findViewById(R.id.tv_devices_title), root.findViewById(R.id.img_scan), root.findViewById(R.id.line_top), root.findViewById(R.id.line_middle), root.findViewById(R.id.tv_my_devices), root.findViewById(R.id.rv_my_devices), root.findViewById(R.id.tv_nearby_devices), root.findViewById(R.id.rv_nearby_devices));
        setContentView(root);

        ArrayList<SitConfig> saved = getIntent().getParcelableArrayListExtra("my_devices");
        // The extra can be absent, and the adapters need a list to wrap.
        historyDevices = saved == null ? new ArrayList<SitConfig>() : saved;
        // All three names point to one list, so a change through any of them shows in
        // myDeviceAdapter.
        myDeviceItems = devices = historyDevices;
        // Set by the connection screen when the last desk is to be reconnected.
        targetAddress = getIntent().getStringExtra("dev_address");

        myDeviceAdapter = new DeviceListAdapter(historyDevices, true);
        myDeviceAdapter.clickListener = new BtDeviceChooseClickListener(this);
        myDeviceAdapter.listListener = new BtDeviceListAdapterCallback(this);
        binding.myDevicesList.setAdapter(myDeviceAdapter);
        // Wraps foundDevices itself, so onScanResult only has to add and notify.
        nearbyDeviceAdapter = new DeviceListAdapter(foundDevices, false);
        nearbyDeviceAdapter.clickListener = new BtDeviceItemClickListener(this);
        binding.nearbyDevicesList.setAdapter(nearbyDeviceAdapter);
        binding.scanButton.setOnClickListener(new BtDeviceListButtonListener(this));

        // ScanViewModel scans with the scanner it is given; its results come here.
        scanViewModel = getViewModel(ScanViewModel.class);
        // BleScanner gets a handler on the main looper, the thread the observers below run on.
        scanViewModel.scanController = new BleScanner(new Handler(Looper.getMainLooper()));
        // scanResults reach scanResult through ScanResultObserver. Observing scanResult with this
        // screen's lifecycle keeps that source active only while the screen is started.
        scanViewModel.scanResult.addSource(scanViewModel.scanController.scanResults, new ScanResultObserver(scanViewModel));
        scanViewModel.scanResult.observe(this, this::onScanResult);
    }

    /**
     * The observers are attached once the receiver of this screen exists: protocol type, the
     * address of the connected desk, and ready, in the order they arrive.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Must come first: it creates statusReceiver, which the next lines observe.
        super.onServiceConnected(name, service);
        statusReceiver.protocolType.observe(this, new BtDeviceListViewModelObserver(this));
        statusReceiver.deviceAddress.observe(this, new BtDeviceSelectCallback(this));
        statusReceiver.connectSucceeded.observe(this, new BtDeviceListResultObserver(this));
        // The connection is started only after the three observers are attached, so the protocol
        // type, address and ready state of this connection all reach them.
        if (targetAddress != null) {
            connecting = true;
            bleService.connect(targetAddress);
        }
    }

    /**
     * Request 1 brings the desk info result: the desk's name, and whether to remove it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1 || resultCode != RESULT_OK) {
            return;
        }
        // Matched case-insensitively against the saved addresses; only the first match is changed.
        String address = data.getStringExtra("dev_mac");
        for (int i = 0; i < historyDevices.size(); i++) {
            if (historyDevices.get(i).address.equalsIgnoreCase(address)) {
                // Renamed first, then removed if asked. The break follows at once, so the index
                // shift caused by remove does no harm.
                historyDevices.get(i).name = data.getStringExtra("dev_name");
                if (data.getBooleanExtra("dev_remove", false)) {
                    historyDevices.remove(i);
                }
                break;
            }
        }
        // Saves and refreshes even when no saved desk matched.
        saveDeviceList();
        refreshList();
    }

    public void startScan() {
        scanViewModel.setScanEnabled(true);
    }

    /**
     * A desk found by the scan; null marks the end of the scan.
     */
    public void onScanResult(ScanResult result) {
        if (result == null) {
            return;
        }
        SitConfig device = new SitConfig();
        device.name = result.getDevice().getName();
        device.address = result.getDevice().getAddress();
        device.removable = true;
        foundDevices.add(device);
        refreshList();
    }

    /**
     * Writes the saved desks to devicesFile; the first one is the desk connected last.
     */
    public void saveDeviceList() {
        // With no saved desks, the last-connected address passed on is null.
        AppUtils.saveDevices(this, preferenceStore, historyDevices, historyDevices.isEmpty() ? null : historyDevices.get(0).address);
    }

    public void refreshList() {
        // Both lists are refreshed whole; notifyDataSetChanged rebinds every row.
        myDeviceAdapter.notifyDataSetChanged();
        nearbyDeviceAdapter.notifyDataSetChanged();
    }
}
