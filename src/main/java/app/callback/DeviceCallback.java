package app.callback;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.callback.SuccessCallback;

/**
 * Told when a request to the watch has completed; the Nordic library calls it as a
 * SuccessCallback.
 */
public interface DeviceCallback extends SuccessCallback {
    void onDone(BluetoothDevice device);

    @Override
    default void onRequestCompleted(BluetoothDevice device) {
        onDone(device);
    }
}
