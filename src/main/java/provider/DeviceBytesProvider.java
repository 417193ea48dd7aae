package provider;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.data.DataProvider;

/**
 * Gives the value of one of the phone's GATT server characteristics when a watch reads it; the
 * Nordic library asks through DataProvider.getData.
 */
public interface DeviceBytesProvider extends DataProvider {
    byte[] provide(BluetoothDevice device);

    @Override
    default byte[] getData(BluetoothDevice device) {
        return provide(device);
    }
}
