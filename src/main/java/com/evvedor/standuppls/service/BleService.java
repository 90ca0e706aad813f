/*
 * Bound service that keeps one GATT connection to a BLE device with a serial-style service. A
 * client binds, gets the instance through LocalBinder, calls connect, waits for
 * ACTION_GATT_SERVICES_DISCOVERED and then writes with send. Events return as broadcasts that
 * carry the device address or the raw RX bytes, and connectingState shows whether a connect is
 * underway. gattCallback runs on a system Bluetooth thread and shares bluetoothGatt,
 * deviceAddress, lastData and reconnectAttempts with the public methods.
 */
package com.evvedor.standuppls.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import app.util.ProtocolUtil;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.UUID;

public class BleService extends Service {

  /**
   * The device notifies on RX, send writes to TX, and TX sits in SERVICE_UUID. 0x2902 is the
   * standard Client Characteristic Configuration descriptor.
   */
  public static final UUID RX_CHAR_UUID =
      UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
  public static final UUID TX_CHAR_UUID =
      UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
  public static final UUID SERVICE_UUID =
      UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
  public static final UUID DESCRIPTOR_UUID =
      UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
  public final IBinder binder = new LocalBinder();
  /**
   * Posted true when connect starts, and false after a failed connect, any connection state change
   * or any discovery result; postValue lets the callback thread update it.
   */
  public final MutableLiveData<Boolean> connectingState = new MutableLiveData<>();
  public BluetoothManager bluetoothManager;
  public BluetoothAdapter bluetoothAdapter;
  public BluetoothGatt bluetoothGatt;
  public String deviceAddress;
  /**
   * Hex of the last received value, used only to skip repeated log lines.
   */
  public String lastData = "";
  /**
   * Counts automatic retries after status 133; any received value resets it to 0.
   */
  public int reconnectAttempts = 0;
  public final BluetoothGattCallback gattCallback =
      new BluetoothGattCallback() {
        @Override public void onConnectionStateChange(
            BluetoothGatt gatt, int status, int newState) {
          if (status == BluetoothGatt.GATT_SUCCESS) {

            if (newState == BluetoothProfile.STATE_CONNECTED) {

              Log.i("BleService", "Connected to GATT server.");
              // Attempts to discover services after successful connection.
              Log.i("BleService", "Attempting to start service discovery:"
                  + bluetoothGatt.discoverServices());
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
              Log.i("BleService", "Disconnected from GATT server.");
              // The client is closed before the broadcast, so a receiver must call connect again
              // rather than reuse bluetoothGatt.
              close();
              broadcastAction(BleService.this,
                  "ACTION_GATT_DISCONNECTED");
            }
          } else {
            Log.d("BleService", "onConnectionStateChange received: " + status);
            close();
            // Status 133 is retried up to three times: the counter goes 0, 1, 2, 3 across
            // failures, and at 3 the failure ends with no connect and no broadcast.
            if (status == 133) {
              if (reconnectAttempts < 3) {
                connect(deviceAddress);
                reconnectAttempts++;
              }
            } else if (status == 8) {
              broadcastAction(BleService.this,
                  "ACTION_OUT_OF_RANGE_DISCONNECTED");
            } else {
              broadcastAction(BleService.this, "ACTION_GATT_FAIL");
            }
          }
          // Posted on every state change, success included, so it turns false as soon as the link
          // is up.
          connectingState.postValue(false);
        }

        @Override public void onServicesDiscovered(
            BluetoothGatt gatt, int status) {
          Log.w("BleService", "onServicesDiscovered received: " + status);
          if (status == BluetoothGatt.GATT_SUCCESS) {
            broadcastAction(BleService.this,
                "ACTION_GATT_SERVICES_DISCOVERED");
          } else {
            broadcastAction(BleService.this, "ACTION_GATT_FAIL");
          }
          connectingState.postValue(false);
        }

        @Override public void onCharacteristicRead(
            BluetoothGatt gatt,
            BluetoothGattCharacteristic characteristic,
            int status) {
          Log.d("BleService", "onCharacteristicRead status=  " + status);
          if (status == BluetoothGatt.GATT_SUCCESS) {
            broadcastUpdate(BleService.this, "ACTION_DATA_AVAILABLE",
                characteristic);
            reconnectAttempts = 0;
          }
        }

        @Override public void onCharacteristicChanged(
            BluetoothGatt gatt,
            BluetoothGattCharacteristic characteristic) {
          // Only RX notifications are broadcast; changes on other characteristics are ignored.
          if (characteristic.getUuid().equals(RX_CHAR_UUID)) {
            broadcastUpdate(BleService.this, "ACTION_DATA_AVAILABLE",
                characteristic);
            reconnectAttempts = 0;
          }
        }
      };

  /**
   * Plain action strings go out as implicit broadcasts, so receivers match these exact strings and
   * read the device address from dev_address.
   */
  public static void broadcastAction(BleService service, String action) {
    Intent intent = new Intent(action);
    intent.putExtra("dev_address", service.deviceAddress);
    service.sendBroadcast(intent);
  }

  public static void broadcastUpdate(BleService service, String action,
      BluetoothGattCharacteristic characteristic) {
    Intent intent = new Intent(action);

    byte[] data = characteristic.getValue();
    String hex = ProtocolUtil.bytesToHex(data);
    // Logs only when the hex differs from the previous value: two identical notifications are both
    // broadcast, but only the first is logged.
    if (!hex.equalsIgnoreCase(service.lastData)) {
      Log.d("BleService", "broadcastUpdate: " + ProtocolUtil.bytesToHex(data));
    }
    service.lastData = hex;
    // Only an RX value travels as ACTION_EXTRA_DATA; a read of any other characteristic broadcasts
    // the action without data.
    if (RX_CHAR_UUID.equals(characteristic.getUuid())) {
      intent.putExtra("ACTION_EXTRA_DATA", characteristic.getValue());
    }
    service.sendBroadcast(intent);
  }

  /**
   * Needs a live client. The bond is removed and ACTION_DO_DISCONNECTED is sent before the link
   * drops, and close runs later from the connection callback.
   */
  public void disconnect() {
    if (bluetoothAdapter == null || bluetoothGatt == null) {
      Log.w("BleService", "BluetoothAdapter not initialized");
      return;
    }
    Set<BluetoothDevice> pairedDevices =
        bluetoothAdapter.getBondedDevices();
    BluetoothDevice device =
        bluetoothAdapter.getRemoteDevice(deviceAddress);
    Log.d("TAG", "pairedDevices size = "
        + pairedDevices.size()
        + " ; device name = "
        + device.getName());
    try {
      // removeBond is reached by reflection because it is not part of the public SDK; any failure
      // is logged and the disconnect still goes ahead.
      Method m = device.getClass()
          .getMethod("removeBond", (Class[]) null);
      m.invoke(device, (Object[]) null);
    } catch (Exception e) {
      Log.e("BleService", String.valueOf(e.getMessage()));
    }
    Intent intent = new Intent("ACTION_DO_DISCONNECTED");
    intent.putExtra("dev_address", deviceAddress);
    sendBroadcast(intent);
    bluetoothGatt.disconnect();
  }

  /**
   * Releases the client and clears the field, so a second call returns at once.
   */
  public void close() {
    if (bluetoothGatt == null) {
      return;
    }
    bluetoothGatt.close();
    bluetoothGatt = null;
  }

  /**
   * Returns true once the connection is requested, not when it is made; the outcome arrives
   * through gattCallback and the broadcasts.
   */
  public boolean connect(final String address) {

    connectingState.postValue(true);
    if (bluetoothAdapter == null || address == null) {
      Log.w("BleService",
          "BluetoothAdapter not initialized or unspecified address.");
      connectingState.postValue(false);
      return false;
    }
    final BluetoothDevice device =
        bluetoothAdapter.getRemoteDevice(address);
    if (device == null) {
      Log.w("BleService", "Device not found.  Unable to connect.");
      connectingState.postValue(false);
      return false;
    }
    // We want to directly connect to the device, so we are setting the autoConnect
    // parameter to false.
    if (bluetoothGatt != null) {
      // Any previous client is closed first, so only one connection is held.
      bluetoothGatt.close();
    }
    bluetoothGatt = device.connectGatt(this, false, gattCallback);
    Log.d("BleService", "Trying to create a new connection.");
    // Stored for the address extras and for retries after status 133.
    deviceAddress = address;
    return true;
  }

  public void send(byte[] data) {
    if (bluetoothAdapter == null || bluetoothGatt == null) {
      Log.w("BleService", "BluetoothAdapter not initialized");
      return;
    }
    BluetoothGattService gattService =
        bluetoothGatt.getService(SERVICE_UUID);

    // getService gives null until services are discovered, so data sent earlier is dropped without
    // notice.
    if (gattService != null) {
      BluetoothGattCharacteristic
          gattCharacteristic =
          gattService.getCharacteristic(TX_CHAR_UUID);

      gattCharacteristic.setValue(data);
      bluetoothGatt.writeCharacteristic(gattCharacteristic);

      Log.d("BleService", "writeCharacteristic = " + ProtocolUtil.bytesToHex(data));
    }
  }

  @Override public void onCreate() {
    super.onCreate();
    bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
    // getAdapter returns null on a device without Bluetooth, and connect then returns false.
    bluetoothAdapter = bluetoothManager.getAdapter();
  }

  @Override public IBinder onBind(Intent intent) {
    Log.d("BleService", "onBind");
    return binder;
  }

  @Override public boolean onUnbind(Intent intent) {
    Log.d("BleService", "onUnbind");
    // Closing here ends the connection once every client has unbound, without sending a disconnect
    // broadcast.
    close();
    return super.onUnbind(intent);
  }

  public class LocalBinder extends Binder {
    public BleService getService() {
      return BleService.this;
    }
  }
}
