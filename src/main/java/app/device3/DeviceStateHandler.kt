/*
 * Turns each state reported for one watch into calls on the shared WatchObserver. These calls
 * notify the connection listener, force a firmware check, restart data observation, or clean up
 * after a disconnect.
 */
package app.device3

import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.tissotble.FenbetiaDevice
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class DeviceStateHandler(
    private val observer: WatchObserver,
    private val watch: DeviceSession
) {

    suspend fun handle(state: FenbetiaDevice.DeviceState) {
        TogLogger.logDebug(TogPrivacy.N, "WatchObserver: status changed for: watchSN=${watch.serialNumber} status=${state.name}")
        // Any state without its own branch, READY_FOR_APP included, goes to the empty else and is
        // only logged.
        when (state) {
            FenbetiaDevice.DeviceState.CONNECTING -> {
                observer.connectionListener.onConnecting()
            }

            FenbetiaDevice.DeviceState.INCOMPATIBLE_FIRMWARE -> {
                observer.connectionRepository.checkFirmwareUpdate(watch, forceRefresh = true)
            }

            // Any observation for this serial number is stopped before a new one starts, so this
            // state can arrive again without DISCONNECTED in between.
            FenbetiaDevice.DeviceState.READY_FOR_OBSERVATION -> {
                observer.stopDataObservation(watch.serialNumber)
                observer.startDataObservation(watch)
            }

            // READY_FOR_APP: the reconnection's work runs once, from WatchObserver's connection events.

            FenbetiaDevice.DeviceState.DISCONNECTED -> {
                observer.onWatchDisconnected(watch)
                // If data observation is running stop it
                observer.stopDataObservation(watch.serialNumber)
                // If notification is running stop it
                observer.cancelNotification(watch)
            }

            else -> {
                // Do nothing
            }
        }
    }
}
