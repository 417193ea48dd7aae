/*
 * Runs connectToDevice and returns whatever Result the callback placed in the shared holder.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import kotlin.jvm.internal.Ref

internal suspend fun WatchBleManager.connectToDeviceContinuation(device: BluetoothDevice): Result<Unit> {
    val result = Ref.ObjectRef<Result<Unit>>()
    connectToDevice(device, ConnectToDeviceCallback(result))
    return result.element
}
