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
        repository.logEvent(
            "watch_pairing_completed",
            pairing.watchSn(),
            mapOf("is_watch_up_to_date" to true)
        )
        uiState.value = ConfigurationWatchUiState(ChangeViewToReady(pairing.getDeviceType()!!))
    }
    return Unit
}
