/*
 * Links phone location data to the watch's position commands. Raw position-and-speed fixes and
 * fine positions are converted into the watch's models and sent through the client service. The
 * four command flows read the one shared characteristic flow, and each keeps only frames whose
 * first byte is its own opcode. A collector therefore sees only the command it asked for.
 */
package app.repository

import app.watch.LocationData
import app.watch.LocationSpeedData
import app.watch.location.LocationDataWatch
import app.watch.location.LocationSpeedDataWatch
import com.fenbetia.tissotble.worker.WatchClientService
import dailysteps.repository.StepsAnalyticsSource
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import positionstatus.toWatchPositionStatus
import com.fenbetia.chronosnba.domain.model.enumeration.AltitudeStatus
import com.fenbetia.tissotble.models.location.AltitudeStatusWatch

class LocationRepository(
    private val locationWorker: WatchClientService
) : StepsAnalyticsSource {

    /**
     * The four flows are the watch's position commands on the same characteristic flow, each
     * filtered by its opcode: start and stop sending raw position and speed, request and stop
     * the periodic fine position.
     */
    private fun positionCommands(command: CommandsOpCodeVal): Flow<ByteArray> =
        (locationWorker.getCharacteristicFlow() as Flow<*>)
            .filter { value -> value is ByteArray && value.isNotEmpty() && value[0] == command.opCode }
            .let { @Suppress("UNCHECKED_CAST") (it as Flow<ByteArray>) }

    /**
     * Emits each matching frame whole, with the opcode byte still first; empty frames and values
     * that are not byte arrays never pass the filter.
     */
    override fun analyticsFlow() = positionCommands(CommandsOpCodeVal.REQUEST_START_SENDING_RAW_POSITION_SPEED)

    /**
     * Copies the phone fix into the watch model field by field and converts only the position
     * status, so the argument order must follow the watch model's constructor.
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

    override fun sessionEvents() = positionCommands(CommandsOpCodeVal.REQUEST_STOP_SENDING_RAW_POSITION_SPEED)

    override suspend fun trackScreen(data: LocationData) = locationWorker.sendPhoneFinePosition(
        LocationDataWatch(
            data.positionStatus.toWatchPositionStatus(),
            when (data.altitudeStatus) {
                AltitudeStatus.VALID_ALTITUDE -> AltitudeStatusWatch.VALID_ALTITUDE
                // Both invalid cases, including having no first altitude yet, map to the watch's
                // single invalid altitude status.
                AltitudeStatus.INVALID_NO_FIRST_ALTITUDE, AltitudeStatus.INVALID_ALTITUDE -> AltitudeStatusWatch.INVALID_ALTITUDE
            },
            data.latitude,
            data.longitude,
            data.altitude
        )
    )

    override fun screenEvents() = positionCommands(CommandsOpCodeVal.REQUEST_PERIODIC_PHONE_FINE_POSITION)

    /**
     * Stop requests come on a separate flow, so a collector of the periodic-request flow never
     * sees the matching stop frame.
     */
    override fun errorEvents() = positionCommands(CommandsOpCodeVal.STOP_PERIODIC_PHONE_FINE_POSITION)
}
