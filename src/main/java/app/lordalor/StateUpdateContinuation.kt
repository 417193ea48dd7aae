/*
 * Finishes pairing for the given watch through ConfigurationWatchViewModel.finishPairing,
 * regardless of any device state, then returns Unit.
 */
package app.lordalor

import app.ble.device.WatchDevice
import com.fenbetia.chronosnba.presentation.feature.lordaLor.configuration.ConfigurationWatchViewModel

suspend fun stateUpdateContinuation(pairing: WatchDevice, model: ConfigurationWatchViewModel, enabled: Boolean): Unit {
    ConfigurationWatchViewModel.finishPairing(pairing, model)
    return Unit
}
