/*
 * Receives connection and data broadcasts for one BLE link and turns them into LiveData values for
 * observers. After service discovery it finds the RX characteristic under SERVICE_UUID, turns on
 * its notifications, reads it, and starts a no-data watch. Incoming frames update `ready` and the
 * shared `protocolState`: status frames starting with 9D, or 5-byte frames starting with 99. The
 * watch polls `ready` every 100 ms and reports 4 once it is set, or 3 if it is still unset 8 s
 * after the watch started. Disconnect and failure broadcasts cancel a pending watch through
 * `timeoutHandler` and `timeoutTask`.
 */
package app.ble.gatt2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.evvedor.standuppls.service.BleService;

import app.ble.gatt.DescriptorWriter;
import app.status.model.Counters;
import app.status.model.Flags;
import app.status.model.Progress;
import app.status.model.Session;
import app.status.model.BitPacket;
import app.status.model.Status;
import app.ui.listeners.r4.ConfigState;
import app.util.ProtocolUtil;

import java.util.Arrays;
import java.util.List;

public class GattEventReceiver extends ConfigState {
  public static final String TAG = GattEventReceiver.class.getSimpleName();
  public BleService bleService;
  /**
   * Set only when the watch starts and never refreshed by incoming data, so the 8000 ms limit
   * counts from the start of the watch.
   */
  public long lastDataTime = 0L;
  /**
   * Set from isComplete() after each 9D frame and to true after each valid 99 frame; the watch
   * reads it every tick, and startNoDataWatch clears it.
   */
  public boolean ready = false;
  public boolean disconnectRequested = false; // set when the app itself asked for the disconnect
  public final MutableLiveData<byte[]> notifyData = new MutableLiveData<>();
  public final MutableLiveData<byte[]> packetData = new MutableLiveData<>();
  public final MutableLiveData<String> deviceAddress = new MutableLiveData<>();
  public final MutableLiveData<Integer> protocolType = new MutableLiveData<>();
  public final MutableLiveData<Integer> connectionState = new MutableLiveData<>();
  public final MutableLiveData<Boolean> connectSucceeded = new MutableLiveData<>();
  public final MutableLiveData<Boolean> servicesReady = new MutableLiveData<>();
  /**
   * Holds the RX characteristic found during discovery; if a later discovery finds no RX match,
   * the earlier reference stays.
   */
  public BluetoothGattCharacteristic sppCharacteristic;
  /**
   * A non-null handler means a watch is pending; it and timeoutTask are always cleared together.
   */
  public Handler timeoutHandler;
  public Runnable timeoutTask;
  /**
   * Last accepted 99 frame, compared with Arrays.equals so that an exact repeat is not published
   * again.
   */
  public byte[] lastPacket;
  /**
   * Gathers fields across the three 9D frame types; progress and counters frames take their state
   * from the last accepted session frame.
   */
  public final Status protocolState = new Status();

  public GattEventReceiver(BleService service) {
    this.bleService = service;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    final String action = intent.getAction();
    Log.d(TAG, "action = " + action);
    // A link that drops or fails ends the no-data watch, which would write to it and report 3.
    if (timeoutHandler != null && ("ACTION_GATT_DISCONNECTED".equals(action) || "ACTION_GATT_FAIL".equals(action) || "ACTION_OUT_OF_RANGE_DISCONNECTED".equals(action))) {
      timeoutHandler.removeCallbacks(timeoutTask);
      timeoutHandler = null;
    }
    if ("ACTION_GATT_DISCONNECTED".equals(action)) {
      // An unrequested drop reports 2, and a drop after ACTION_DO_DISCONNECTED reports 5; clearing
      // the flag means the next drop is judged on its own.
      connectionState.setValue(!disconnectRequested ? 2 : 5);
      disconnectRequested = false;
      return;
    }
    if ("ACTION_GATT_FAIL".equals(action)) {
      connectionState.setValue(3);
      return;
    }
    // Only marks the request; the later ACTION_GATT_DISCONNECTED broadcast is what reports the
    // state.
    if ("ACTION_DO_DISCONNECTED".equals(action)) {
      disconnectRequested = true;
      return;
    }
    if ("ACTION_OUT_OF_RANGE_DISCONNECTED".equals(action)) {
      connectionState.setValue(6);
      return;
    }
    if ("ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
      // State 1 and servicesReady are posted before the search, so they fire even when no service
      // matches.
      connectionState.setValue(1);
      servicesReady.setValue(true);
      BluetoothGatt gatt = bleService.bluetoothGatt;
      List<BluetoothGattService> gattServices = gatt == null ? null : gatt.getServices();
      // With no gatt or no service list, handling ends here and no watch starts.
      if (gattServices == null) {
        return;
      }
      for (BluetoothGattService gattService : gattServices) {
        String uuid = gattService.getUuid().toString();
        // Only the first service matching SERVICE_UUID is handled, because every path inside it
        // returns.
        if (uuid.equals(BleService.SERVICE_UUID.toString())) {
          Log.d(TAG, "Find SPP on this device.");
          List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
          Log.d(TAG, "gattCharacteristics = " + gattCharacteristics);
          if (!gattCharacteristics.isEmpty()) {
            for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
              uuid = gattCharacteristic.getUuid().toString();
              Log.d(TAG, "SPP uuid :" + uuid);
              if (uuid.equals(BleService.RX_CHAR_UUID.toString())) {
                //记录该char
                sppCharacteristic = gattCharacteristic;
                // enable notifications on the characteristic
                if (bleService.bluetoothAdapter != null && bleService.bluetoothGatt != null) {
                  Log.d("BleService", "start setCharacteristicNotification: " + gattCharacteristic.getUuid().toString());
                  // setCharacteristicNotification only enables local delivery on Android; the
                  // peripheral starts notifying once the descriptor holds
                  // ENABLE_NOTIFICATION_VALUE.
                  bleService.bluetoothGatt.setCharacteristicNotification(gattCharacteristic, true);
                  BluetoothGattDescriptor descriptor = gattCharacteristic.getDescriptor(BleService.DESCRIPTOR_UUID);
                  if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // The descriptor write runs 1000 ms later on the main looper, so the read
                    // below is issued before it.
                    new Handler(Looper.getMainLooper()).postDelayed(new DescriptorWriter(bleService, descriptor), 1000);
                  }
                } else {
                  Log.w("BleService", "BluetoothAdapter not initialized");
                }
                // read the current value of the characteristic
                if (bleService.bluetoothAdapter != null && bleService.bluetoothGatt != null) {
                  bleService.bluetoothGatt.readCharacteristic(sppCharacteristic);
                } else {
                  Log.w("BleService", "BluetoothAdapter not initialized");
                }
                continue;
              }
              if (uuid.equals(BleService.TX_CHAR_UUID.toString())) {
                continue;
              }
              if (uuid.equals(BleService.DESCRIPTOR_UUID.toString())) {
                continue;
              }
            }
          } else {
            // A matching service with no characteristics counts as a failed connection.
            connectionState.setValue(3);
            connectSucceeded.setValue(false);
            return;
          }
          // Reached whenever the characteristic list is non-empty, even if none matched
          // RX_CHAR_UUID.
          deviceAddress.setValue(intent.getStringExtra("dev_address"));
          startNoDataWatch();
          return;
        }
      }
      return;
    }
    if ("ACTION_DATA_AVAILABLE".equals(action)) {
      byte[] data = intent.getByteArrayExtra("ACTION_EXTRA_DATA");
      // A missing or empty payload is ignored.
      if (data == null || data.length == 0) {
        return;
      }

      // status frame: 9D followed by the frame type 00, 01 or 02
      if (data[0] == (byte) 0x9D && data.length > 1 && (data[1] == 0x00 || data[1] == 0x01 || data[1] == 0x02)) {
        protocolType.setValue(0x00);
        boolean updateNeeded;
        byte frameType = data[1];
        switch (frameType) {
          case 0x00: {  // session frame
            // Each frame type needs 11, 14 or 19 bytes, one past the highest index it reads (10,
            // 13, 18). framesValid[0..2] keep the last validity result per type.
            protocolState.framesValid[0] = data.length >= 11 && ProtocolUtil.isValidPacket(data);
            // lastFrameHex holds the hex of the last accepted frame of any type, so only an exact
            // repeat of the previous accepted frame is skipped.
            if (!protocolState.framesValid[0] || ProtocolUtil.bytesToHex(data).equalsIgnoreCase(protocolState.lastFrameHex)) {
              updateNeeded = false;
            } else {
              Session session = protocolState.session;
              ProtocolUtil.byteToHex(data[1]);
              String[] timerBits = ProtocolUtil.toBits(data[2]);
              // Bit strings 4 to 7 of data[2] are read as one base-2 number in the range 0..15;
              // for example "0","1","0","1" gives 5.
              session.data.defaultValue = Integer.parseInt(timerBits[4] + timerBits[5] + timerBits[6] + timerBits[7], 2);
              timerBits[3].equalsIgnoreCase("1");
              timerBits[2].equalsIgnoreCase("1");

              String[] markerBits = ProtocolUtil.toBits(data[3]);
              Integer.parseInt(markerBits[4] + markerBits[5] + markerBits[6] + markerBits[7], 2);

              String[] stateBits = ProtocolUtil.toBits(data[3]);
              // A state of 0 selects readValue for every two-byte field, and any other value
              // selects readConvertedValue; frames 01 and 02 reuse this state.
              session.state = Integer.parseInt(stateBits[0] + stateBits[1] + stateBits[2] + stateBits[3], 2);

              // Integer division drops the last digit; for example 1234 gives 123.
              int currentValue = (session.state == 0
                      ? ProtocolUtil.readValue(data[4], data[5])
                      : ProtocolUtil.readConvertedValue(data[4], data[5])) / 10;

              session.startTime = session.state == 0
                      ? ProtocolUtil.readValue(data[6], data[7])
                      : ProtocolUtil.readConvertedValue(data[6], data[7]);

              session.endTime = session.state == 0
                      ? ProtocolUtil.readValue(data[8], data[9])
                      : ProtocolUtil.readConvertedValue(data[8], data[9]);

              ProtocolUtil.byteToHex(data[10]);

              // Stored only after the frame is accepted, so a rejected frame never blocks a later
              // one.
              protocolState.lastFrameHex = ProtocolUtil.bytesToHex(data);
              updateNeeded = true;
            }
            break;
          }
          case 0x01: {  // progress frame
            protocolState.framesValid[1] = data.length >= 14 && ProtocolUtil.isValidPacket(data);
            if (!protocolState.framesValid[1] || ProtocolUtil.bytesToHex(data).equalsIgnoreCase(protocolState.lastFrameHex)) {
              updateNeeded = false;
            } else {
              Progress progress = protocolState.progress;
              // Before any session frame is accepted, this is whatever state Status starts with.
              progress.state = protocolState.session.state;
              ProtocolUtil.byteToHex(data[1]);
              progress.position = progress.state == 0
                      ? ProtocolUtil.readValue(data[6], data[7])
                      : ProtocolUtil.readConvertedValue(data[6], data[7]);

              progress.bits = new Flags(data[8]);

              ProtocolUtil.byteToHex(data[13]);

              // Progress and counters frames both rebuild settings from bytes 2 to 4, then
              // overwrite its mode with the session state.
              protocolState.settings = new BitPacket(data[2], data[3], data[4]);
              protocolState.settings.mode = protocolState.session.state;
              ProtocolUtil.byteToInt(data[5]);
              protocolState.lastFrameHex = ProtocolUtil.bytesToHex(data);
              updateNeeded = true;
            }
            break;
          }
          case 0x02: {  // counters frame
            protocolState.framesValid[2] = data.length >= 19 && ProtocolUtil.isValidPacket(data);
            if (!protocolState.framesValid[2] || ProtocolUtil.bytesToHex(data).equalsIgnoreCase(protocolState.lastFrameHex)) {
              updateNeeded = false;
            } else {
              Counters counters = protocolState.counters;
              counters.state = protocolState.session.state;

              ProtocolUtil.byteToHex(data[1]);

              counters.upperPosition = counters.state == 0
                      ? ProtocolUtil.readValue(data[6], data[7])
                      : ProtocolUtil.readConvertedValue(data[6], data[7]);
              counters.lowerPosition = counters.state == 0
                      ? ProtocolUtil.readValue(data[8], data[9])
                      : ProtocolUtil.readConvertedValue(data[8], data[9]);

              // % 10 keeps only the last decimal digit; for example 1234 gives 4.
              int value10 = (counters.state == 0
                      ? ProtocolUtil.readValue(data[10], data[11])
                      : ProtocolUtil.readConvertedValue(data[10], data[11])) % 10;
              int value12 = (counters.state == 0
                      ? ProtocolUtil.readValue(data[12], data[13])
                      : ProtocolUtil.readConvertedValue(data[12], data[13])) % 10;
              int value14 = (counters.state == 0
                      ? ProtocolUtil.readValue(data[14], data[15])
                      : ProtocolUtil.readConvertedValue(data[14], data[15])) % 10;
              int value16 = (counters.state == 0
                      ? ProtocolUtil.readValue(data[16], data[17])
                      : ProtocolUtil.readConvertedValue(data[16], data[17])) % 10;

              ProtocolUtil.byteToHex(data[18]);

              protocolState.settings = new BitPacket(data[2], data[3], data[4]);
              protocolState.settings.mode = protocolState.session.state;
              ProtocolUtil.byteToInt(data[5]);
              protocolState.lastFrameHex = ProtocolUtil.bytesToHex(data);
              updateNeeded = true;
            }
            break;
          }
          default: {
            updateNeeded = false;
            break;
          }
        }
        // Recomputed after every 9D frame, even a rejected one, because framesValid changes on
        // rejection too and can clear ready.
        ready = protocolState.isComplete();
        if (updateNeeded) {
          // update UI
          statusData.setValue(protocolState);

          BitPacket settings = protocolState.settings;
          motorMoving = settings.motorMovingUp || settings.motorMovingDown;
          // Raw bytes are forwarded only when isComplete() holds, even if the UI state changed.
          if (ready) {
            packetData.setValue(data);
          }
        }
        return;
      }

      // short 5-byte frame starting with 99, the last byte is a checksum of the first four
      if (data.length == 5 && data[0] == (byte) 0x99) {
        boolean valid;
        // The frame is considered only when data[2] reads as at most 1.
        if (ProtocolUtil.byteToInt(data[2]) <= 1) {
          String[] stateBits = ProtocolUtil.toBits(data[1]);
          String[] extraBits = ProtocolUtil.toBits(data[2]);
          int activeCount = 0;
          // Counts over all but the last two bit strings of data[1]: index 1 counts when it is
          // "0", and every other index counts when it is "1".
          for (int bit = 0; bit < stateBits.length - 2; bit++) {
            if (bit == 1 && stateBits[bit].equalsIgnoreCase("0")
                    || bit != 1 && stateBits[bit].equalsIgnoreCase("1")) {
              activeCount++;
            }
          }
          // A "0" at index 7 of data[2] adds one to the count, and the total must stay at most 1;
          // for example, a count of 0 passes with either value there, but a count of 1 passes only
          // with "1".
          if ((extraBits[7].equalsIgnoreCase("0") ? activeCount + 1 : activeCount) <= 1
                  && data.length >= 5) {
            // The sum uses signed bytes masked to 7 bits; for 99 00 00 00, the sum is -103, and
            // -103 & 0x7f gives 0x19, so data[4] must be 19.
            valid = ProtocolUtil.byteToHex(data[4])
                    .equalsIgnoreCase(ProtocolUtil.byteToHex((byte) ((data[0] + data[1] + data[2] + data[3]) & 0x7f)));
          } else {
            valid = false;
          }
        } else {
          valid = false;
        }
        if (valid) {
          // Any valid frame sets type 10 and ready, but only a frame that differs from the last
          // accepted one is published.
          protocolType.setValue(10);
          ready = true;
          if (!Arrays.equals(data, lastPacket)) {
            lastPacket = data;
            packetData.setValue(data);
            notifyData.setValue(data);
            // Only data[1] values 0x41 or 0x42 mark the motor as moving.
            motorMoving = data[1] == 0x41 || data[1] == 0x42;
          }
        }
        return;
      }
    }
  }

  /**
   * Cancels any pending watch before starting a new one, so at most one timeoutTask is posted at a
   * time.
   */
  public void startNoDataWatch() {
    if (timeoutHandler != null) {
      timeoutHandler.removeCallbacks(timeoutTask);
      timeoutHandler = null;
    }
    ready = false;
    lastDataTime = SystemClock.elapsedRealtime();
    (timeoutHandler = new Handler()).postDelayed(timeoutTask = new Runnable() {
      // Counts the 100 ms polls; tick n runs about (n+1)*100 ms after start.
      public int ticks = 0;

      @Override
      public void run() {
        // Success ends the watch on the first tick that finds ready set.
        if (ready) {
          connectionState.setValue(4);
          connectSucceeded.setValue(true);
        } else {
          if (Math.abs(SystemClock.elapsedRealtime() - lastDataTime) <= 8000L) {
            // Ticks 15, 16 and 17 (about 1.6, 1.7 and 1.8 s after start) send the request below,
            // and the other ticks only wait.
            if (ticks != 15 && ticks != 16 && ticks != 17) {
              ticks++;
              timeoutHandler.postDelayed(this, 100);
              return;
            }
            // ask the device three times for more data packets
            if (bleService != null) {
              ticks++;
              bleService.send(ProtocolUtil.hexToBytes("DD01000000000000"));
              timeoutHandler.postDelayed(this, 100);
              return;
            }
            // With no service at a send tick, the watch fails with 3 straight away instead of
            // waiting out the 8 s.
            Log.d(TAG, "bleService == null");
          } else {
            Log.d(TAG, "NO_DATA_RECEIVE_TIMEOUT");
          }
          // Reached once 8000 ms have passed without ready, or when bleService is null at a send
          // tick.
          connectionState.setValue(3);
          connectSucceeded.setValue(false);
        }
        // Every ending clears servicesReady and the handler, so a null timeoutHandler means no
        // watch is pending.
        servicesReady.setValue(false);
        timeoutHandler.removeCallbacks(this);
        timeoutHandler = null;
      }
    }, 100);
  }
}
