// Stand-in for the radio link between the phone's GATT client and the watch: it sits between
// Robolectric's ShadowBluetoothGatt and the app's BluetoothGattCallback (the Nordic BleManager's),
// hands the app its callbacks later on the link's handler, as a real stack does, and gives the watch
// what the app writes. Robolectric calls the write callback inside writeCharacteristic itself; this
// link reads the written value there and delivers it to the watch after the app has been told the
// write completed. The watch's notifications go the other way, in order.
package standins.watch;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

final class WatchLink extends BluetoothGattCallback {

    private static final String TAG = "WatchStandIn";

    private final WatchStandIn watch;
    final BluetoothGatt gatt;
    private final BluetoothGattCallback app;
    private final Handler handler;
    private final Set<UUID> subscribed = new HashSet<>();
    private volatile int mtu = 23;
    private volatile boolean connected;

    WatchLink(WatchStandIn watch, BluetoothGatt gatt, BluetoothGattCallback app, Handler handler) {
        this.watch = watch;
        this.gatt = gatt;
        this.app = app;
        this.handler = handler;
    }

    int mtu() {
        return mtu;
    }

    boolean isConnected() {
        return connected;
    }

    boolean isSubscribed(UUID characteristic) {
        synchronized (subscribed) {
            return subscribed.contains(characteristic);
        }
    }

    /** The watch's characteristic [uuid] as discovered on this link, or null. */
    BluetoothGattCharacteristic characteristic(UUID uuid) {
        for (BluetoothGattService service : gatt.getServices()) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
            if (characteristic != null) {
                return characteristic;
            }
        }
        return null;
    }

    /** Sends one notification of [value] on [uuid], after whatever the link already carries. */
    void notify(UUID uuid, byte[] value) {
        byte[] copy = value.clone();
        handler.post(() -> {
            if (!connected) {
                Log.w(TAG, "not connected: notification on " + uuid + " dropped");
                return;
            }
            BluetoothGattCharacteristic characteristic = characteristic(uuid);
            if (characteristic == null) {
                Log.w(TAG, "no characteristic " + uuid + " discovered: notification dropped");
                return;
            }
            if (!isSubscribed(uuid)) {
                Log.w(TAG, "the app has not enabled notifications on " + uuid + ": notification dropped");
                return;
            }
            characteristic.setValue(copy);
            app.onCharacteristicChanged(gatt, characteristic, copy);
        });
    }

    // ---- From Robolectric's gatt to the app, through the watch ----

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        connected = newState == BluetoothProfile.STATE_CONNECTED;
        if (!connected) {
            synchronized (subscribed) {
                subscribed.clear();
            }
        }
        handler.post(() -> {
            app.onConnectionStateChange(g, status, newState);
            watch.onConnectionChanged(this, newState == BluetoothProfile.STATE_CONNECTED);
        });
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
        handler.post(() -> app.onServicesDiscovered(g, status));
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
        byte[] value = characteristic.getValue() == null ? new byte[0] : characteristic.getValue().clone();
        UUID uuid = characteristic.getUuid();
        handler.post(() -> {
            app.onCharacteristicWrite(g, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                watch.onWrite(this, uuid, value);
            }
        });
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
        handler.post(() -> app.onCharacteristicRead(g, characteristic, status));
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
        byte[] copy = value == null ? null : value.clone();
        handler.post(() -> app.onCharacteristicRead(g, characteristic, copy, status));
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
        byte[] value = descriptor.getValue() == null ? new byte[0] : descriptor.getValue().clone();
        if (WatchProfile.CLIENT_CONFIGURATION.equals(descriptor.getUuid()) && descriptor.getCharacteristic() != null) {
            UUID characteristic = descriptor.getCharacteristic().getUuid();
            // Only the written client configuration value decides whether notify delivers
            // anything: bit 0 enables notifications, bit 1 enables indications, and either one
            // counts. A real Android client also has to call
            // BluetoothGatt.setCharacteristicNotification before onCharacteristicChanged reaches
            // the app, and this link does not check for that call.
            boolean enabled = value.length > 0 && (value[0] & 0x03) != 0;
            synchronized (subscribed) {
                if (enabled) {
                    subscribed.add(characteristic);
                } else {
                    subscribed.remove(characteristic);
                }
            }
        }
        handler.post(() -> app.onDescriptorWrite(g, descriptor, status));
    }

    @Override
    public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
        handler.post(() -> app.onDescriptorRead(g, descriptor, status));
    }

    @Override
    public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status, byte[] value) {
        byte[] copy = value == null ? null : value.clone();
        handler.post(() -> app.onDescriptorRead(g, descriptor, status, copy));
    }

    @Override
    public void onMtuChanged(BluetoothGatt g, int newMtu, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // The watch accepts up to 247, the usual BLE 4.2 data length.
            mtu = Math.max(23, Math.min(newMtu, 247));
        }
        int granted = mtu;
        handler.post(() -> app.onMtuChanged(g, granted, status));
    }

    @Override
    public void onConnectionUpdated(BluetoothGatt g, int interval, int latency, int timeout, int status) {
        handler.post(() -> app.onConnectionUpdated(g, interval, latency, timeout, status));
    }

    @Override
    public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
        handler.post(() -> app.onPhyUpdate(g, txPhy, rxPhy, status));
    }

    @Override
    public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
        handler.post(() -> app.onPhyRead(g, txPhy, rxPhy, status));
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
        handler.post(() -> app.onReadRemoteRssi(g, rssi, status));
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt g, int status) {
        handler.post(() -> app.onReliableWriteCompleted(g, status));
    }

    @Override
    public void onServiceChanged(BluetoothGatt g) {
        handler.post(() -> app.onServiceChanged(g));
    }

    @Override
    public String toString() {
        return "WatchLink(" + gatt.getDevice().getAddress() + ", mtu " + mtu + ", subscribed " + Arrays.toString(subscribed.toArray()) + ")";
    }
}
