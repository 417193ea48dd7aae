/*
 * Finishes pairing through the view model's finishPairing only when the device reports
 * DISCONNECTED; any other state returns with no effect.
 */
package app.lordalor

import app.ble.device.WatchDevice
import com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationWatchViewModel
import com.fenbetia.tissotble.FenbetiaDevice

suspend fun deviceStateContinuation(
    state: FenbetiaDevice.DeviceState,
    pairing: WatchDevice,
    model: ConfigurationWatchViewModel
): Unit {
    if (state == FenbetiaDevice.DeviceState.DISCONNECTED) {
        ConfigurationWatchViewModel.finishPairing(pairing, model)
    }
    return Unit
}
