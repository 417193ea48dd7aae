/*
 * On watch disconnection, logs a non-private info line and then tells the watch position state to
 * remove outdated entries for the current device session.
 */
package app.sync

import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class StopLocationUpdatesOnDisconnect(
    private val locationController: WatchPositionState,
    private val connectionState: DeviceSession
) {

    suspend operator fun invoke(isConnected: Boolean) {
        TogLogger.logInfo(
            TogPrivacy.N,
            "Request stop of phone fine location updates because of watch disconnection"
        )

        locationController.removeOutdatedEntries(connectionState)
    }

}
