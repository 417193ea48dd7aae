/*
 * Compares the paired watch's firmware major version with a fixed minimum and logs whether it is
 * up to date. It then publishes a UI state that routes to the DFU view when the watch is behind,
 * or to the ready view otherwise.
 */
package app.lordalor

import app.ble.device.WatchDevice
import com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationWatchViewModel
import firmware.FirmwareVersion
import kotlinx.coroutines.flow.first

suspend fun firmwareCheckContinuation(
    pairing: WatchDevice,
    model: ConfigurationWatchViewModel,
    enabled: Boolean
): Unit {
    val targetFirmware = FirmwareVersion.parse(pairing.firmwareVersion)
    // substringBefore keeps "7", so the minimum is 7; a watch on 6.x needs an update while 7.0
    // does not.
    val expectedFirmware = Integer.parseInt("7.9.1-solar".substringBefore("."))
    val needsUpdate = targetFirmware.major < expectedFirmware
    model.repository.logEvent(
        "watch_pairing_completed",
        pairing.watchSn(),
        mapOf("is_watch_up_to_date" to !needsUpdate)
    )

    if (needsUpdate) {
        model.uiState.value = ConfigurationWatchUiState(ChangeViewToDfu(model.args.watchId))
        return Unit
    }
    model.uiState.value = ConfigurationWatchUiState(ChangeViewToReady(pairing.getDeviceType()!!))

    return Unit
}
