// Stand-in plumbing for the watch stand-in, no device of its own: a Robolectric shadow of
// BluetoothManager (Robolectric's own ShadowBluetoothManager, unchanged) that also hands the watch
// stand-in each GATT server the app opens (the phone's date-time, phone-configuration and
// notification services, app/ble/WatchGattServerManager.java), so that the watch can write to it
// as a real watch does (find my phone). A test that wants this names it in
// @Config(shadows = PhoneGattServerTracker.class).
package standins.watch;

import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothManager;
import android.content.Context;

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
        return server;
    }

    @Implementation
    @Override
    protected BluetoothGattServer openGattServer(Context context, BluetoothGattServerCallback callback, int transport,
            boolean eattSupport) {
        BluetoothGattServer server = super.openGattServer(context, callback, transport, eattSupport);
        WatchStandIn.phoneServerOpened(server);
        return server;
    }
}
