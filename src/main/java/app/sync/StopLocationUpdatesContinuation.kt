/*
 * Logs a request to stop phone location updates, then removes stale entries for the given watch.
 */
package app.sync

import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

suspend fun WatchPositionState.stopLocationUpdates(watchDevice: DeviceSession) {
    TogLogger.info(TogPrivacy.N, "Request stop of phone raw location updates")
    removeStaleEntries(watchDevice)
}
