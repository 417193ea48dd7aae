// Stand-in plumbing for the watch stand-in, no device of its own: a Robolectric shadow of
// BluetoothDevice (Robolectric's own ShadowBluetoothDevice otherwise) that does the phone's Bluetooth
// stack's part of removeBond, which the app calls when the user removes a watch
// (app/bluetooth/BleDeviceManager.removeDevice, by reflection): the bond is forgotten, the device
// leaves the adapter's bonded devices (where the app looks, FenbetiaBleService.scanBondedDevices)
// and the bond-state broadcast goes out. Robolectric's own removeBond only undoes a bond its
// createBond made and leaves the adapter's list alone. The watch stand-in then bonds on its next
// connection only once the user picks it anew (its bondRemoved). A test that wants this names it in
// @Config(shadows = SystemBondRemoval.class).
package standins.watch;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;

@Implements(BluetoothDevice.class)
public class SystemBondRemoval extends ShadowBluetoothDevice {

    @RealObject private BluetoothDevice device;

    @Implementation
    @Override
    protected boolean removeBond() {
        Context context = ApplicationProvider.getApplicationContext();
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        Set<BluetoothDevice> known = adapter.getBondedDevices();
        if (known == null || !known.contains(device)) {
            return super.removeBond();
        }
        Set<BluetoothDevice> bonded = new HashSet<>(known);
        bonded.remove(device);
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        shadowAdapter.setBondedDevices(bonded);
        setBondState(BluetoothDevice.BOND_NONE);
        WatchStandIn watch = WatchStandIn.current();
        if (watch != null && device.equals(watch.device())) {
            watch.bondRemoved = true;
        }
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDED));
        return true;
    }
}
