package app.location

import app.device.DeviceSession
import app.logging.TogLogger
import app.watch.LocationSpeedData
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineScope

/**
 * Sends one position with its speed to [watch]. A valid position gets the map's elevation first
 * when the watch cannot measure its own altitude.
 */
class WatchLocationSendTask(
    private val location: LocationSpeedData,
    private val watch: DeviceSession,
    private val service: LocationProviderForegroundService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var data = location
        if (data.positionStatus == PositionStatus.VALID_POSITION && !watch.resetDevice().hasAltitudeSupport) {
            data = service.withAltitude(data)
        }
        val result = service.locationRepository.fetchWatchPosition(watch, data)
        TogLogger.logDebug(TogPrivacy.N, "Send phone position with speed : ${data.positionStatus} -> ${result.isSuccess}")
    }
}
