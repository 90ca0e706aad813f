/*
 * Filters BLE scan results and publishes them through LiveData. scanCallback accepts each new
 * device whose name starts with "stand UP-" and whose signal is above -90 dBm, remembers it in
 * devices and posts the result. StopScanTask ends a scan with the same scanner and callback.
 */
package app.launch.record;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class BleScanner {

    public final MutableLiveData<ScanResult> scanResults = new MutableLiveData<>();
    /**
     * Null on devices without Bluetooth (no default adapter), and while Bluetooth is off
     * (getBluetoothLeScanner returns null); then no scan starts.
     */
    public BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter() == null ? null : BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
    public Handler handler;
    public final MutableLiveData<Boolean> scanning = new MutableLiveData<>();
    /**
     * Every device accepted so far; a device already in the list is ignored on later results, so
     * each one is posted at most once per BleScanner.
     */
    public final List<BluetoothDevice> devices = new ArrayList<>();
    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            BluetoothDevice device = result.getDevice();
            // Only report unknown "stand UP-" devices with a usable signal
            if (device.getName() != null && device.getName().startsWith("stand UP-") && !devices.contains(device) && result.getRssi() > -90) {
                Log.d("BleScan", "callbackType " + String.valueOf(callbackType));
                Log.d("BleScan", "result " + result.getDevice().getName());
                devices.add(device);
                // postValue can be called from any thread. Each accepted result also posts false
                // to scanning, alongside the result itself.
                scanResults.postValue(result);
                scanning.postValue(false);
            }

        }
    };

    public BleScanner(Handler handler) {

        this.handler = handler;


    }

}
