package app.sync

import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/**
 * Invoked with the watch connection state; logs the request and hands the device session
 * to the position state to stop the phone raw location.
 */
class StopPhoneLocationOnDisconnect(
    private val positionRepository: WatchPositionState,
    private val connectivityCallbacks: DeviceSession,
) {
    suspend operator fun invoke(isWatchConnected: Boolean) {
        // Logs first, so the request is recorded even if removeStaleEntries throws.
        TogLogger.logInfo(TogPrivacy.N, "Request stop of phone raw location with speed because of watch disconnection")
        positionRepository.removeStaleEntries(connectivityCallbacks)
    }
}
