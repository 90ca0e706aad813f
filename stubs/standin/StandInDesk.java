// STAND-IN for the standing desk (a device, not rebuilt): see the class comment below.
package standin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.util.ReflectionHelpers;

/**
 * STAND-IN, not app code: it stands for the standing desk's Bluetooth LE controller, which cannot
 * be rebuilt here. It lives on Robolectric's Bluetooth shadows: a scan finds it under its name
 * ("stand UP-..."), it accepts the GATT connection, offers the UART service with BleService's
 * UUIDs, and answers every write on TX with RX notifications computed from its own state (height,
 * motion, limits, sensitivity), in one of the two frame dialects the app reads.
 *
 * <p>What it understands (checksums of what it receives are not checked):
 * <ul>
 *   <li>{@link #FRAMES_99} desk, TX {@code D9 FF cc aa ss}: {@code cc=00} status request,
 *       {@code 01} up, {@code 02} down, {@code 03} stop, {@code 04} go to height {@code aa} cm.
 *       Answer: {@code 99 S 01 H C} with S 40 idle, 41 moving up, 42 moving down, H the height in
 *       cm, C = sum of the four bytes &amp; 7F.
 *   <li>{@link #FRAMES_9D} desk, TX {@code DD tt fl dd hi lo sv ss}: {@code tt=01} asks for frames
 *       00, 01 and 02. With {@code tt=00}: request bits in {@code sv} (40 frame 00, 10 frame 01, 20
 *       frame 02) only ask for those frames; otherwise the packet sets the limits from {@code fl}
 *       (10 upper, 20 lower; switching one on puts it at the current height) and memory-auto (40),
 *       the sensitivity from the low nibble of {@code sv}, and {@code dd=01} or {@code 02} goes to
 *       position {@code hi*128+lo} mm, {@code dd=03} stops. Answers are 9D frames 00 (11 bytes),
 *       01 (14) and 02 (19), mode 0 (pairs as 7-bit halves), the last byte the sum of the others
 *       &amp; 7F; frame 00 carries the desk's range (620 and 1270 mm) in bytes 6-9.
 * </ul>
 * Up, down and go-to move the desk 10 mm every 100 ms toward the end or the target (within the
 * limits) until it gets there or a stop comes. A go-to whose target is the current height, or lies
 * behind the way it is moving, stops it too. Every change of height is notified.
 */
public final class StandInDesk {
  /** The dialect of 5-byte 0x99 frames (the app's protocol type 10). */
  public static final int FRAMES_99 = 10;
  /** The dialect of 0x9D frames 00/01/02 (the app's protocol type 0). */
  public static final int FRAMES_9D = 0;

  static final UUID SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
  static final UUID TX_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
  static final UUID RX_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
  static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
  static final int MIN = 620;
  static final int MAX = 1270;
  static final int DEFAULT_SENSITIVITY = 3;

  public final String name;
  public final String address;
  public final int dialect;
  final BluetoothDevice device;
  final ScanResult scanResult;
  final Handler handler = new Handler(Looper.getMainLooper());
  final List<Link> pending = new ArrayList<>();
  boolean inRange;
  final Runnable advertising = this::advertise;
  Link link;
  int height = 720;
  int target = 720;
  int direction;
  int limits;
  int upper = MAX;
  int lower = MIN;
  int sensitivity = DEFAULT_SENSITIVITY;
  boolean resetNeeded;

  StandInDesk(Context context, String name, String address, int dialect) {
    this.name = name;
    this.address = address;
    this.dialect = dialect;
    BluetoothAdapter adapter =
        ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setEnabled(true);
    device = adapter.getRemoteDevice(address);
    ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
    shadowDevice.setName(name);
    shadowDevice.setGattConnectionInterceptor(this::onNewGatt);
    scanResult = new ScanResult(device, null, -55, SystemClock.elapsedRealtimeNanos());
  }

  /** Creates a desk and puts it in range: scans find it and connections to it go through. */
  public static StandInDesk putInRange(Context context, String name, String address,
      int dialect) {
    StandInDesk desk = new StandInDesk(context, name, address, dialect);
    desk.putInRange();
    return desk;
  }

  /** Back in range: advertises again, and connection attempts still waiting go through. */
  public void putInRange() {
    inRange = true;
    BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
    ShadowBluetoothLeScanner shadowScanner = Shadow.extract(scanner);
    for (ScanCallback callback : shadowScanner.getScanCallbacks()) {
      callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, scanResult);
    }
    handler.removeCallbacks(advertising);
    handler.postDelayed(advertising, 1000 + (address.hashCode() & 0xff));
    for (Link waiting : new ArrayList<>(pending)) {
      pending.remove(waiting);
      handler.post(() -> connect(waiting));
    }
  }

  /**
   * While in range it advertises again every second, each desk at its own moment (from its
   * address), as real desks do: a scan started later finds each desk at its next advertisement, one
   * at a time (the shadow scanner's own store would hand them all over in one go at startScan).
   */
  void advertise() {
    if (!inRange) {
      return;
    }
    BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
    ShadowBluetoothLeScanner shadowScanner = Shadow.extract(scanner);
    for (ScanCallback callback : shadowScanner.getScanCallbacks()) {
      callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, scanResult);
    }
    handler.postDelayed(advertising, 1000);
  }

  /** Out of range: no longer found by scans, and a link up is lost (GATT status 8). */
  public void takeOutOfRange() {
    inRange = false;
    BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
    Set<ScanResult> results = ReflectionHelpers.getField(Shadow.extract(scanner), "scanResults");
    results.remove(scanResult);
    direction = 0;
    Link lost = link;
    link = null;
    if (lost != null && !lost.shadow.isClosed()) {
      handler.post(() -> lost.app.onConnectionStateChange(lost.gatt, 8,
          BluetoothProfile.STATE_DISCONNECTED));
    }
  }

  /** The desk ends the link itself (as when switched off and on); it stays in range. */
  public void dropLink() {
    Link dropped = link;
    link = null;
    direction = 0;
    if (dropped != null && !dropped.shadow.isClosed()) {
      dropped.shadow.notifyDisconnection(address);
    }
  }

  /** Height in mm (720 is 72 cm). */
  public int height() {
    return height;
  }

  /** True while a link with notifications on is up. */
  public boolean isConnected() {
    return link != null && link.notifying && !link.shadow.isClosed();
  }

  /**
   * The desk asks for a reset (99: S bit 6 clear; 9D: frame 01 byte 8 bit 0) until it next gets
   * down to its lowest position.
   */
  public void needReset() {
    resetNeeded = true;
    send(status());
  }

  void onNewGatt(BluetoothGatt gatt) {
    Link l = new Link(gatt);
    if (inRange) {
      handler.post(() -> connect(l));
    } else {
      // A direct connection attempt gives up after 30 s with status 133, as phones report it.
      // While it waits the GATT counts as connecting, so a disconnect reaches the link.
      ReflectionHelpers.setField(l.shadow, "isConnected", true);
      pending.add(l);
      handler.postDelayed(() -> {
        if (pending.remove(l) && !l.shadow.isClosed()) {
          l.app.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED);
        }
      }, 30000);
    }
  }

  void connect(Link l) {
    if (l.shadow.isClosed()) {
      return;
    }
    link = l;
    l.rx.setValue(status());
    l.shadow.notifyConnection(address);
  }

  void onWrite(byte[] v) {
    if (dialect == FRAMES_99) {
      if (v.length == 5 && v[0] == (byte) 0xD9) {
        if (v[2] == 0x01) {
          goTo(MAX);
        } else if (v[2] == 0x02) {
          goTo(MIN);
        } else if (v[2] == 0x03) {
          stop();
        } else if (v[2] == 0x04) {
          goTo((v[3] & 0xff) * 10);
        }
      }
      send(frame99());
      return;
    }
    if (v.length != 8 || v[0] != (byte) 0xDD) {
      send(frame01());
    } else if (v[1] == 0x01) {
      send(frame00(), frame01(), frame02());
    } else if ((v[6] & 0x70) != 0) {
      List<byte[]> frames = new ArrayList<>();
      if ((v[6] & 0x40) != 0) {
        frames.add(frame00());
      }
      if ((v[6] & 0x10) != 0) {
        frames.add(frame01());
      }
      if ((v[6] & 0x20) != 0) {
        frames.add(frame02());
      }
      send(frames.toArray(new byte[0][]));
    } else {
      int next = v[2] & 0x70;
      if ((next & 0x10) != 0 && (limits & 0x10) == 0) {
        upper = height;
      } else if ((next & 0x10) == 0) {
        upper = MAX;
      }
      if ((next & 0x20) != 0 && (limits & 0x20) == 0) {
        lower = height;
      } else if ((next & 0x20) == 0) {
        lower = MIN;
      }
      limits = next;
      sensitivity = v[6] & 0x0f;
      if (v[3] == 1 || v[3] == 2) {
        goTo(((v[4] & 0x7f) << 7) | (v[5] & 0x7f));
      } else if (v[3] == 3) {
        stop();
      }
      send(frame01(), frame02());
    }
  }

  void goTo(int mm) {
    int lowest = (limits & 0x20) != 0 ? lower : MIN;
    int highest = (limits & 0x10) != 0 ? upper : MAX;
    int to = Math.max(lowest, Math.min(highest, mm));
    if (to == height || direction > 0 && to < height || direction < 0 && to > height) {
      stop();
      return;
    }
    target = to;
    if (direction == 0) {
      direction = to > height ? 1 : -1;
      handler.postDelayed(this::step, 100);
    }
  }

  void stop() {
    boolean wasMoving = direction != 0;
    direction = 0;
    target = height;
    if (wasMoving) {
      send(status());
    }
  }

  void step() {
    if (direction == 0) {
      return;
    }
    int next = height + 10 * direction;
    if (direction > 0 && next >= target || direction < 0 && next <= target) {
      height = target;
      direction = 0;
    } else {
      height = next;
      handler.postDelayed(this::step, 100);
    }
    if (height == MIN) {
      resetNeeded = false;
    }
    send(status());
  }

  byte[] status() {
    return dialect == FRAMES_99 ? frame99() : frame01();
  }

  byte[] frame99() {
    byte s = (byte) ((direction > 0 ? 0x41 : direction < 0 ? 0x42 : 0x40) & (resetNeeded ? ~0x40 : 0xff));
    return withSum(new byte[] {(byte) 0x99, s, 0x01, (byte) (height / 10), 0});
  }

  byte[] frame00() {
    byte[] f = new byte[11];
    f[0] = (byte) 0x9D;
    f[1] = 0x00;
    f[2] = (byte) DEFAULT_SENSITIVITY;
    f[3] = 0x00;
    pair(f, 4, height);
    pair(f, 6, MIN);
    pair(f, 8, MAX);
    return withSum(f);
  }

  byte[] frame01() {
    byte[] f = new byte[14];
    f[0] = (byte) 0x9D;
    f[1] = 0x01;
    settings(f);
    pair(f, 6, height);
    f[8] = (byte) (resetNeeded ? 1 : 0);
    return withSum(f);
  }

  byte[] frame02() {
    byte[] f = new byte[19];
    f[0] = (byte) 0x9D;
    f[1] = 0x02;
    settings(f);
    pair(f, 6, upper);
    pair(f, 8, lower);
    return withSum(f);
  }

  void settings(byte[] f) {
    f[2] = (byte) limits;
    f[4] = (byte) (sensitivity | (direction > 0 ? 0x10 : direction < 0 ? 0x20 : 0));
  }

  static void pair(byte[] f, int at, int value) {
    f[at] = (byte) (value >> 7);
    f[at + 1] = (byte) (value & 0x7f);
  }

  static byte[] withSum(byte[] f) {
    int sum = 0;
    for (int i = 0; i < f.length - 1; i++) {
      sum += f[i];
    }
    f[f.length - 1] = (byte) (sum & 0x7f);
    return f;
  }

  /** RX holds the latest frame; with notifications on, each frame goes out 20 ms after the last. */
  void send(byte[]... frames) {
    Link l = link;
    if (l == null) {
      return;
    }
    for (int i = 0; i < frames.length; i++) {
      byte[] frame = frames[i];
      handler.postDelayed(() -> {
        if (link == l && !l.shadow.isClosed()) {
          l.rx.setValue(frame);
          if (l.notifying) {
            l.app.onCharacteristicChanged(l.gatt, l.rx, frame);
          }
        }
      }, 20L * (i + 1));
    }
  }

  /** One GATT client of the desk: it sits between the shadow GATT and the app's callback. */
  final class Link extends BluetoothGattCallback {
    final BluetoothGatt gatt;
    final ShadowBluetoothGatt shadow;
    final BluetoothGattCallback app;
    final BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(RX_UUID,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
        BluetoothGattCharacteristic.PERMISSION_READ);
    boolean notifying;

    Link(BluetoothGatt gatt) {
      this.gatt = gatt;
      shadow = Shadow.extract(gatt);
      app = shadow.getGattCallback();
      BluetoothGattService service =
          new BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
      rx.addDescriptor(new BluetoothGattDescriptor(CCCD_UUID,
          BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
      service.addCharacteristic(rx);
      service.addCharacteristic(new BluetoothGattCharacteristic(TX_UUID,
          BluetoothGattCharacteristic.PROPERTY_WRITE
              | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
          BluetoothGattCharacteristic.PERMISSION_WRITE));
      shadow.addDiscoverableService(service);
      shadow.allowCharacteristicNotification(rx);
      shadow.setGattCallback(this);
    }

    @Override public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
      // As on a phone, a disconnect cancels an attempt still waiting, and no callback follows.
      if (pending.remove(this)) {
        return;
      }
      if (newState != BluetoothProfile.STATE_CONNECTED && link == this) {
        link = null;
        direction = 0;
      }
      app.onConnectionStateChange(g, status, newState);
    }

    @Override public void onServicesDiscovered(BluetoothGatt g, int status) {
      app.onServicesDiscovered(g, status);
    }

    @SuppressWarnings("deprecation")
    @Override public void onCharacteristicRead(BluetoothGatt g,
        BluetoothGattCharacteristic characteristic, int status) {
      app.onCharacteristicRead(g, characteristic, status);
    }

    @Override public void onCharacteristicWrite(BluetoothGatt g,
        BluetoothGattCharacteristic characteristic, int status) {
      if (TX_UUID.equals(characteristic.getUuid()) && link == this) {
        byte[] value = characteristic.getValue().clone();
        handler.post(() -> onWrite(value));
      }
      app.onCharacteristicWrite(g, characteristic, status);
    }

    @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor,
        int status) {
      if (CCCD_UUID.equals(descriptor.getUuid()) && link == this) {
        notifying = Arrays.equals(descriptor.getValue(),
            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (notifying) {
          if (dialect == FRAMES_99) {
            send(frame99());
          } else {
            send(frame00(), frame01(), frame02());
          }
        }
      }
      app.onDescriptorWrite(g, descriptor, status);
    }
  }
}
