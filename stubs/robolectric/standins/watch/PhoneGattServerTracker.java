// Stand-in plumbing for the watch stand-in, no device of its own: a Robolectric shadow of
// BluetoothManager (Robolectric's own ShadowBluetoothManager, unchanged) that also hands the watch
// stand-in each GATT server the app opens (the phone's date-time, phone-configuration and
// notification services, app/ble/WatchGattServerManager.java), so that the watch can write to it
// as a real watch does (find my phone). It also does the phone's Bluetooth stack's part that
// Robolectric's server leaves out: each service added is acknowledged (onServiceAdded), upon which
// the app's server (a Nordic BleServerManager) adds its next one. A test that wants this names it in
// @Config(shadows = PhoneGattServerTracker.class).
package standins.watch;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowBluetoothManager;

@Implements(BluetoothManager.class)
public class PhoneGattServerTracker extends ShadowBluetoothManager {

    /** Between tests: Robolectric's own reset, and the watch stand-in forgets the servers and itself. */
    @Resetter
    public static void reset() {
        ShadowBluetoothManager.reset();
        WatchStandIn.forgetAll();
    }

    @Implementation
    @Override
    protected BluetoothGattServer openGattServer(Context context, BluetoothGattServerCallback callback, int transport) {
        BluetoothGattServer server = super.openGattServer(context, callback, transport);
        WatchStandIn.phoneServerOpened(server);
        acknowledgeServices(server, callback, new HashSet<>(), 50);
        return server;
    }

    @Implementation
    @Override
    protected BluetoothGattServer openGattServer(Context context, BluetoothGattServerCallback callback, int transport,
            boolean eattSupport) {
        BluetoothGattServer server = super.openGattServer(context, callback, transport, eattSupport);
        WatchStandIn.phoneServerOpened(server);
        acknowledgeServices(server, callback, new HashSet<>(), 50);
        return server;
    }

    /**
     * On the main looper, once the app has added its first service (right after the server opens):
     * tells the callback of each service added and not yet acknowledged, once, until no new one comes.
     */
    private static void acknowledgeServices(BluetoothGattServer server, BluetoothGattServerCallback callback,
            Set<BluetoothGattService> acknowledged, int attempts) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (server.getServices().isEmpty() && attempts > 0) {
                acknowledgeServices(server, callback, acknowledged, attempts - 1);
                return;
            }
            for (boolean added = true; added; ) {
                added = false;
                for (BluetoothGattService service : server.getServices()) {
                    if (acknowledged.add(service)) {
                        callback.onServiceAdded(BluetoothGatt.GATT_SUCCESS, service);
                        added = true;
                    }
                }
            }
        }, 10);
    }
}
