/*
 * Logs the start request, then copies the list currently held by the shared location-interval
 * flow, appends an entry pairing this session with an interval delay of 1, and emits the new list.
 * The held list is never changed in place. Calling this twice for one session leaves two entries.
 */
package app.sync

import app.device.DeviceSession
import app.watch.WatchLocationIntervalDelay
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger
import javax.inject.Inject

class StartPhoneLocationUpdates @Inject constructor(
    private val deviceSessionRepository: WatchPositionState,
) : PhoneLocationAction {
    override suspend operator fun invoke(deviceSession: DeviceSession) {
        TogLogger.logInfo(TogPrivacy.N, "Request start of phone raw location speed updates")
        val intervalDelays = deviceSessionRepository.watchLocationIntervalDelays
        val list = intervalDelays.value.toMutableList()
        list.add(WatchLocationIntervalDelay(deviceSession, 1))
        intervalDelays.emit(list)
    }
}
