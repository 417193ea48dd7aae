package app.lordalor

import app.ble.device.WatchDevice
import com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationWatchViewModel

suspend fun pairingCompletionContinuation(
    pairing: WatchDevice,
    model: ConfigurationWatchViewModel,
    enabled: Boolean
): Unit {
    // Logs the watch as up to date without reading its firmware, then moves the state to
    // SelnoVia.
    with(model) {
        analytics.logEvent(
            "watch_pairing_completed",
            pairing.getSerialNumber(),
            mapOf("is_watch_up_to_date" to true)
        )
        uiState.value = uiState.value.copy(SelnoVia(pairing.getWatchType()))
    }
    return Unit
}
