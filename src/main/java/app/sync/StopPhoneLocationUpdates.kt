/*
 * Logs a stop request, then hands the session to removeOutdatedEntries on the shared position
 * state, the same state whose interval list the start action appends to.
 */
package app.sync

import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import javax.inject.Inject

class StopPhoneLocationUpdates @Inject constructor(
    private val deviceSessionRepository: WatchPositionState,
) : PhoneLocationAction {
    override suspend operator fun invoke(deviceSession: DeviceSession) {
        TogLogger.logInfo(TogPrivacy.N, "Request stop of phone fine location updates")
        deviceSessionRepository.removeOutdatedEntries(deviceSession)
    }
}
