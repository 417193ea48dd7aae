/*
 * Takes each raw location and sends it down one of three paths chosen by the filter's stored
 * preferences. It can pass the location straight through, check it against a one-dimensional
 * Kalman estimate kept in filter.kalmanFilter, or run it through the entry, jump, altitude and
 * speed filters. On the filter-chain path, watches still waiting for a first position receive it
 * through PositionCallback. When the service has no locationFilter, the location is ignored.
 */
package app.location

import android.location.Location
import app.callback.PositionCallback
import app.logging.TogLogger as AppLogger
import app.watch.LocationData as WatchPosition
import app.watch.WatchLocationIntervalDelay as WatchPositionState
import com.fenbetia.chronosnba.domain.model.enumeration.AltitudeStatus
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.max
import kotlin.math.pow

class LocationFilterCollector(private val service: LocationProviderForegroundService,
                              private val watches: List<WatchPositionState>) :
    FlowCollector<Location> {
    override suspend fun emit(location: Location) {
        // Only read for its initialization check
        service.developerModeRepository

        val appWatches = watches.map { it.appWatch }

        val filter = service.locationFilter
        if (filter != null) {
            val callback = PositionCallback(appWatches, service)
            // IGNORE_LOCATION_FILTERS wins over KALMAN_FILTER. Both default to false, so the
            // filter chain is the default path.
            if (filter.settings.preferences.getBoolean("IGNORE_LOCATION_FILTERS", false)) {
                filter.onFilteredLocation(location)
            } else if (filter.settings.preferences.getBoolean("KALMAN_FILTER", false)) {
                val kalman = filter.kalmanFilter
                // Process noise follows the speed of the last accepted location, and a speed of
                // exactly 0 falls back to 3.
                kalman.processNoise = if (kalman.speed == 0.0f) 3.0f else kalman.speed
                // Flooring accuracy at 1 keeps the measurement variance at 1 or more, which keeps
                // the gain below 1.
                val accuracy = max(location.accuracy, 1.0f)
                // A negative variance marks an unset or reset filter. The first location seeds the
                // state with variance equal to accuracy squared, so an accuracy of 5 gives 25.
                if (kalman.variance < 0.0f) {
                    kalman.timestampMs = location.elapsedRealtimeNanos / 1000000
                    kalman.latitude = location.latitude
                    kalman.longitude = location.longitude
                    kalman.variance = accuracy.toDouble().pow(2).toFloat()
                } else {
                    val nowMs = location.elapsedRealtimeNanos / 1000000
                    val elapsedMs = nowMs - kalman.timestampMs
                    // Variance grows by elapsed ms × noise² / 1000. For example, 2000 ms with
                    // noise 3 adds 18, so 25 becomes 43. A timestamp that does not advance leaves
                    // the variance unchanged.
                    if (elapsedMs > 0L) {
                        kalman.variance = elapsedMs.toFloat() *
                            kalman.processNoise.toDouble().pow(2).toFloat() / 1000 + kalman.variance
                        kalman.timestampMs = nowMs
                    }
                    val variance = kalman.variance
                    // With variance 43 and accuracy 5, the gain is 43 / (43 + 25) ≈ 0.63, so the
                    // estimate moves about 63% of the way toward the reading.
                    val gain = variance / (variance + accuracy.toDouble().pow(2).toFloat())
                    kalman.latitude += (location.latitude - kalman.latitude) * gain
                    kalman.longitude += (location.longitude - kalman.longitude) * gain
                    // The variance shrinks by (1 − gain), so 43 falls to about 15.8.
                    kalman.variance = (1 - gain) * kalman.variance
                }
                // The estimate is used only for the distance check below.
                val estimate = Location("")
                estimate.latitude = kalman.latitude
                estimate.longitude = kalman.longitude
                // Locations too far from the estimate are dropped; the filter resets after repeated drops
                if (estimate.distanceTo(location) > 60.0f) {
                    // The fourth drop in a row puts the filter back into its reset state with
                    // variance -1, so the next location seeds it again.
                    if (++kalman.rejectedCount > 3) {
                        kalman.processNoise = 3.0f
                        kalman.timestampMs = 0L
                        kalman.latitude = 0.0
                        kalman.longitude = 0.0
                        kalman.rejectedCount = 0
                        kalman.variance = -1.0f
                    }
                } else {
                    kalman.rejectedCount = 0
                    kalman.speed = location.speed
                    // The raw location is forwarded, not the smoothed estimate.
                    filter.onFilteredLocation(location)
                }
            } else {
                // A null means the entry filter refused the location.
                val validLocation = filter.entryFilter.apply(location)
                if (validLocation != null) {
                    synchronized(filter.positions) {
                        // Map.filter copies the matching entries into a new map, so the loop can
                        // replace values in positions while it iterates.
                        val waitingForFirstPosition = filter.positions.filter {
                            it.value.positionStatus == PositionStatus.INVALID_NO_FIRST_POSITION
                        }
                        for (entry in waitingForFirstPosition) {
                            val position = WatchPosition(
                                PositionStatus.VALID_POSITION,
                                AltitudeStatus.VALID_ALTITUDE,
                                validLocation.latitude,
                                validLocation.longitude,
                                validLocation.altitude
                            )
                            filter.positions[entry.key] = position
                            AppLogger.log(TogPrivacy.N, "Send first Position")
                            callback.invoke(entry.key, position)
                        }
                    }
                    // The jump, altitude and speed filters run in that order, each taking the
                    // output of the one before it.
                    filter.onFilteredLocation(
                        filter.speedFilter.apply(
                            filter.altitudeFilter.apply(filter.jumpFilter.apply(validLocation))
                        )
                    )
                } else {
                    // This single no-fix position object is stored for every watch key.
                    val position = WatchPosition(
                        PositionStatus.INVALID_NO_FIX,
                        AltitudeStatus.INVALID_ALTITUDE,
                        0.0,
                        0.0,
                        0.0
                    )
                    synchronized(filter.positions) {
                        for (key in filter.positions.keys) {
                            filter.positions[key] = position
                        }
                    }
                }
            }
        }
    }
}
