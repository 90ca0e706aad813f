/*
 * Runnable that writes its descriptor through the service's bluetoothGatt when run, reading that
 * field at run time, so it must be set by then.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGattDescriptor;

import com.evvedor.standuppls.service.BleService;

public final class DescriptorWriter implements Runnable {
    public final BleService service;
    public final BluetoothGattDescriptor descriptor;

    public DescriptorWriter(BleService service, BluetoothGattDescriptor descriptor) {
        this.service = service;
        this.descriptor = descriptor;
    }

    @Override
    public final void run() {
        service.bluetoothGatt.writeDescriptor(descriptor);
    }
}
