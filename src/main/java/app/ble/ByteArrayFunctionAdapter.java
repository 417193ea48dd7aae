/*
 * Wraps a Kotlin one-argument function as a DeviceBytesProvider, so a lambda can supply the bytes
 * for a given Bluetooth device.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.functions.Function1;

import provider.DeviceBytesProvider;

public final class ByteArrayFunctionAdapter implements DeviceBytesProvider
{
    public final Function1 callback;

    public ByteArrayFunctionAdapter(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final byte[] provide(final BluetoothDevice bluetoothDevice) {
        final Function1 callback = this.callback;
        dl.b_2.m(callback, "$tmp0");
        dl.b_2.m(bluetoothDevice, "p0");
        // Throws ClassCastException if the function returns anything but a byte array.
        return (byte[])callback.invoke(bluetoothDevice);
    }
}
