/*
 * Marks a device connection as successful: when onDone fires, it logs at debug level and stores a
 * success Result in the shared holder.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import app.callback.DeviceCallback
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlin.jvm.internal.Ref

/**
 * callback to store a successful connection in the result
 */
internal class ConnectToDeviceCallback(private val result: Ref.ObjectRef<Result<Unit>>) : DeviceCallback {
    override fun onDone(device: BluetoothDevice) {
        TogLogger.logDebug(
            TogPrivacy.N,
            "connectToDevice Done"
        )
        // Only success is stored here, so if onDone is never called the holder keeps its initial
        // null element.
        this.result.element = Result.success(Unit)
    }
}
