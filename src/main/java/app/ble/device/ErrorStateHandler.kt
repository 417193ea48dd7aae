/*
 * Logs a warning and disconnects BLE when handle receives ERROR_FOR_APP or
 * ERROR_WRONG_USER_LINKED. Any other state does nothing.
 */
package app.ble.device

import com.fenbetia.tissotble.FenbetiaDevice.DeviceState
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger

internal class ErrorStateHandler(
    private val device: WatchDevice
) {
    public suspend fun handle(state: DeviceState) {
        if (state == DeviceState.ERROR_FOR_APP || state == DeviceState.ERROR_WRONG_USER_LINKED) {
            TogLogger.logWarn(TogPrivacy.N, "Device state is ${state.name}, try to disconnectBle")
            device.disconnectBle()
        }
    }
}
