package app.movement

import android.location.Location
import app.device3.DeviceSettings
import app.watch.LocationData
import com.fenbetia.chronosnba.domain.model.enumeration.AltitudeStatus
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService
import com.fenbetia.chronosnba.services.locationprovider.filters.FilterConfiguration
import filtering.LocationFilter
import java.util.concurrent.ConcurrentHashMap
import location.filters.AccuracyFilter
import location.filters.MovementFilter
import location.filters.SpeedFilter

/**
 * The phone-position pipeline the location service runs for the watches that track an activity:
 * each fix goes through the entry check (accuracy, and the accelerometer's "is the phone moving"
 * test), then the jump, altitude and speed stages, or through the Kalman estimate when the
 * developer setting asks for it. The last filtered position of each watch is kept under its serial
 * number, where the polling jobs pick it up.
 */
class MovementFilterState(
    service: LocationProviderForegroundService,
    val config: FilterConfiguration,
    /** The developer settings (IGNORE_LOCATION_FILTERS, KALMAN_FILTER). */
    val settings: DeviceSettings,
) {
    /** The last position of each watch, keyed by its serial number; guarded by itself. */
    val locations: MutableMap<String, LocationData> = ConcurrentHashMap()

    /** [locations], under the name the watch list collector uses. */
    val entries: MutableMap<String, LocationData>
        get() = locations

    /** [locations], under the name the location collector uses. */
    val positions: MutableMap<String, LocationData>
        get() = locations

    /** [locations], under the name the polling jobs use. */
    val positionsBySerial: MutableMap<String, LocationData>
        get() = locations

    /** The accelerometer test: while the phone lies still, fixes are not passed on. */
    val movementFilter = MovementFilter(service)

    val entryFilter = Stage(AccuracyFilter(), movementFilter)

    /** Drops a fix implying a move faster than the activity allows. */
    val jumpFilter = Stage(SpeedFilter(config.maxSpeed, 0f, config.maxRejects))

    val altitudeFilter = AltitudeStage()

    val rawSpeeds = RawSpeeds()

    val speedFilter = SpeedStage(rawSpeeds, config.speedWindow)

    val kalmanFilter = KalmanState()

    /**
     * A fix that passed the filters becomes the position of every watch; null (the fix was
     * dropped) changes nothing.
     */
    fun onFilteredLocation(location: Location?) {
        if (location == null) return
        val position = LocationData(
            PositionStatus.VALID_POSITION,
            if (location.hasAltitude()) AltitudeStatus.VALID_ALTITUDE else AltitudeStatus.INVALID_ALTITUDE,
            location.latitude,
            location.longitude,
            location.altitude,
        )
        synchronized(locations) {
            for (key in locations.keys) {
                locations[key] = position
            }
        }
    }

    /** Runs the filters in order; a null fix, or one a filter drops, gives null. */
    class Stage(private vararg val filters: LocationFilter) {
        fun apply(location: Location?): Location? =
            filters.fold(location) { fix, filter -> fix?.let { filter.filter(it) } }
    }

    /** Gives a fix without altitude the last altitude measured. */
    class AltitudeStage {
        var lastAltitude: Double? = null

        fun apply(location: Location?): Location? {
            if (location == null) return null
            if (location.hasAltitude()) {
                lastAltitude = location.altitude
                return location
            }
            return lastAltitude?.let { altitude -> Location(location).also { it.altitude = altitude } } ?: location
        }
    }

    /** The raw speeds (m/s) of the last fixes, oldest first. */
    class RawSpeeds {
        val speeds: MutableList<Float> = ArrayList()
    }

    /**
     * Sets each fix's speed to the mean of the last [window] raw speeds, a raw speed being the
     * distance from the previous fix over the time between them.
     */
    class SpeedStage(private val rawSpeeds: RawSpeeds, private val window: Int) {
        var sampleCount: Int = 0
        var lastSample: Location? = null

        fun apply(location: Location?): Location? {
            if (location == null) return null
            val previous = lastSample
            lastSample = location
            sampleCount++
            if (previous == null) return location
            val seconds = (location.elapsedRealtimeNanos - previous.elapsedRealtimeNanos) / 1_000_000_000f
            if (seconds <= 0f) return location
            rawSpeeds.speeds.add(location.distanceTo(previous) / seconds)
            while (rawSpeeds.speeds.size > window) rawSpeeds.speeds.removeAt(0)
            return Location(location).also { it.speed = rawSpeeds.speeds.average().toFloat() }
        }
    }

    /**
     * The state of the Kalman position estimate: a negative [variance] means not seeded yet.
     * [processNoise] follows the last accepted speed, and [rejectedCount] counts the fixes dropped
     * in a row for being too far from the estimate.
     */
    class KalmanState {
        var processNoise: Float = 3.0f
        var speed: Float = 0.0f
        var variance: Float = -1.0f
        var timestampMs: Long = 0L
        var latitude: Double = 0.0
        var longitude: Double = 0.0
        var rejectedCount: Int = 0
    }
}
