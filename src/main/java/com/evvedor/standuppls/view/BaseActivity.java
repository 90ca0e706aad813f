/*
 * Binds BleService for every screen and, once it is bound, registers a GattEventReceiver. The
 * receiver's connection states and frames are fed into the shared ConnectionViewModel through
 * ConnectStateObserver and StatusPacketObserver, and BaseActivityStateObserver reacts to
 * connectEvent. Subclasses override onServiceConnected, call this one first, and only after that
 * use bleService, statusReceiver, deskSettings and requestDeskStatus, which all need the bound
 * service. Injected fields exist only after super.onCreate, so getViewModel works from then on.
 * onDestroy undoes both the registration and the binding.
 */
package com.evvedor.standuppls.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import app.ble.control.ConnectStateObserver;
import app.ble.control.ConnectionViewModel;
import app.ble.control.DeviceSettingsViewModel;
import app.ble.control.MultiViewModelFactory;
import app.ble.control.StatusPacketObserver;
import app.ble.gatt2.GattEventReceiver;
import app.inject.InjectableMarker;
import app.prefs.LocaleHelper;
import app.prefs.PreferenceStore;
import app.ui.listeners.BaseActivityStateObserver;
import app.ui.widget.WarningDialog;
import app.util.ProtocolUtil;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import com.evvedor.standuppls.service.BleService;

/**
 * Base of every screen. ActivityInjectionCallbacks injects it during super.onCreate: the view-model
 * factory, the preference store and the injector its fragments take theirs from.
 */
public class BaseActivity extends AppCompatActivity implements InjectableMarker, HasSupportFragmentInjector, ServiceConnection {

    public MultiViewModelFactory viewModelFactory;
    public PreferenceStore preferenceStore;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Null until onServiceConnected and again after onServiceDisconnected; every call through it
     * needs the bound service.
     */
    public BleService bleService;
    public ConnectionViewModel viewModel;
    /**
     * Created anew on each connection of the service; subclasses attach their own observers to its
     * LiveData.
     */
    public GattEventReceiver statusReceiver;
    public WarningDialog connectionDialog;
    /**
     * Code of the error dialog that is open; 100 means none is open (see
     * OperatingActivity.openErrorDialog).
     */
    public int shownErrorCode;

    /**
     * Binds BleService; the link's events reach this screen once it is bound (onServiceConnected).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate: viewModelFactory is injected there, and getViewModel has no
        // factory before it.
        viewModel = getViewModel(ConnectionViewModel.class);
        // BIND_AUTO_CREATE starts the service if it is not running; onServiceConnected comes
        // later, so nothing in onCreate may use bleService yet.
        bindService(new Intent(this, BleService.class), this, BIND_AUTO_CREATE);
    }

    /**
     * Registers a GattEventReceiver for the six actions BleService broadcasts and hands its
     * connection states and frames to the view model. Screens that need the service or the
     * receiver override this and call it first.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        bleService = ((BleService.LocalBinder) service).getService();
        statusReceiver = new GattEventReceiver(bleService);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_GATT_DISCONNECTED");
        filter.addAction("ACTION_GATT_FAIL");
        filter.addAction("ACTION_DO_DISCONNECTED");
        filter.addAction("ACTION_OUT_OF_RANGE_DISCONNECTED");
        filter.addAction("ACTION_GATT_SERVICES_DISCOVERED");
        filter.addAction("ACTION_DATA_AVAILABLE");
        registerReceiver(statusReceiver, filter);
        // connectEvent is fed connection states and connectState is fed frames, each through an
        // observer that holds the view model.
        viewModel.connectEvent.addSource(statusReceiver.connectionState, new ConnectStateObserver(viewModel));
        viewModel.connectState.addSource(statusReceiver.packetData, new StatusPacketObserver(viewModel));
        viewModel.connectEvent.observe(this, new BaseActivityStateObserver(this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // statusReceiver stays registered until onDestroy; only the service reference is dropped.
        bleService = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null once DisconnectConfirmListener has unregistered it.
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
        }
        unbindService(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Screens load their resources in the language stored under "lang".
        super.attachBaseContext(LocaleHelper.applyLocale(base));
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /** The desk's settings view model, on this screen's link and receiver. */
    public DeviceSettingsViewModel deskSettings() {
        // The store returns the same instance for the class on every call, so each call rewires
        // that one view model to the current service and receiver. Call it only after
        // onServiceConnected, while both are set.
        DeviceSettingsViewModel settings = getViewModel(DeviceSettingsViewModel.class);
        settings.service = bleService;
        settings.config = statusReceiver;
        return settings;
    }

    /**
     * Asks the desk for its three frames, as GattEventReceiver does after connecting: a screen's
     * receiver holds no status until the desk sends again.
     */
    public void requestDeskStatus() {
        // Needs a non-null bleService, so it is only called once the service is connected.
        bleService.send(ProtocolUtil.hexToBytes("DD01000000000000"));
    }

    /**
     * The view model of the class from this activity's store, made by viewModelFactory when the
     * store has none under the same key LaunchActivity uses.
     */
    public <T extends ViewModel> T getViewModel(Class<T> cls) {
        return new ViewModelProvider(this, viewModelFactory).get(cls);
    }
}
