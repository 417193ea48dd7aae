package app.repository

import app.watch.LocationData
import app.watch.LocationSpeedData
import app.watch.location.LocationDataWatch
import app.watch.location.LocationSpeedDataWatch
import com.fenbetia.tissotble.worker.WatchClientService
import dailysteps.repository.StepsAnalyticsSource
import kotlinx.coroutines.flow.map
import positionstatus.toWatchPositionStatus
import com.fenbetia.chronosnba.domain.model.enumeration.AltitudeStatus
import com.fenbetia.tissotble.models.location.AltitudeStatusWatch

class LocationRepository(
    private val locationWorker: WatchClientService
) : StepsAnalyticsSource {

    /**
     * The analytics, session, screen and error flows all map the same characteristic flow, each
     * with its own processor for the event data.
     */
    override fun analyticsFlow() = locationWorker.getCharacteristicFlow().map { it.processEventData() }

    /**
     * Fields pass through unchanged; only the position status needs a watch-side conversion.
     */
    override suspend fun trackEvent(data: LocationSpeedData) = locationWorker.sendPhoneRawPositionSpeed(
        LocationSpeedDataWatch(
            data.positionStatus.toWatchPositionStatus(),
            data.timedelta,
            data.latitude,
            data.longitude,
            data.altitude,
            data.positionAccuracy,
            data.altitudeAccuracy,
            data.speed,
            data.speedAccuracy
        )
    )

    override fun sessionEvents() = locationWorker.getCharacteristicFlow().map { it.processSessionData() }

    override suspend fun trackScreen(data: LocationData) = locationWorker.sendPhoneFinePosition(
        LocationDataWatch(
            data.positionStatus.toWatchPositionStatus(),
            when (data.altitudeStatus) {
                AltitudeStatus.VALID_ALTITUDE -> AltitudeStatusWatch.VALID_ALTITUDE
                // The watch type has only valid and invalid, so both invalid causes collapse into
                // one; the when is exhaustive, so a new AltitudeStatus constant won't compile
                // until mapped here.
                AltitudeStatus.INVALID_NO_FIRST_ALTITUDE, AltitudeStatus.INVALID_ALTITUDE -> AltitudeStatusWatch.INVALID_ALTITUDE
            },
            data.latitude,
            data.longitude,
            data.altitude
        )
    )

    override fun screenEvents() = locationWorker.getCharacteristicFlow().map { it.processScreenData() }

    override fun errorEvents() = locationWorker.getCharacteristicFlow().map { it.processErrorData() }
}
