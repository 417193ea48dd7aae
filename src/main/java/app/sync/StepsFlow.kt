package app.sync

import app.activity.map.FullScreenMapUiState
import app.appearance.AppearanceUiState
import app.track.points.WayPoint
import com.mapbox.geojson.Point
import mapdata.MapData
import app.userdata.SettingEntity
import com.fenbetia.chronosnba.domain.model.enumeration.Appearance
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper whose index picks one map step applied to each upstream value:
 * - 0: NOTIFICATION_STATE setting to Boolean (missing setting is on, as AlertSettingsSync.getNotificationState reads it);
 * - 1, 10, 11: on/off watch settings (eco mode, notification sound and vibration modes) to OffOnBoolean;
 * - 12, 13: the UI sound and vibration modes (their remote values) to OffOnWithValidation;
 * - 15: permission flag to Boolean (null is false);
 * - 16: parsed distance unit, KILOMETERS when nothing is stored;
 * - 20, 22: Boolean events, only true ones pass (black-listed, release note to show);
 * - 21: activity waypoints to a full-screen map state (loaded, map still loading);
 * - 23: connection states, repeated values dropped;
 * - 25: Appearance to AppearanceUiState (AUTO when missing).
 * Any other index passes values through unchanged.
 *
 * StepsFlow also names the result of the steps use cases: [Success] with its data or [Error].
 */
class StepsFlow(@JvmField val upstream: Flow<*>, @JvmField val index: Int) : Flow<Any?> {

    sealed class Result<out T>

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val throwable: Throwable? = null) : Result<Nothing>()

    override suspend fun collect(collector: FlowCollector<Any?>) {
        var hasLast = false
        var last: Any? = null
        upstream.collect { value ->
            when (index) {
                0 -> collector.emit(parseFlag(settingText(value)) ?: true)
                1, 10, 11 -> collector.emit(OffOnBoolean.fromBoolean(parseFlag(settingText(value))))
                12, 13 -> collector.emit(OffOnWithValidation.fromRemoteValue(settingText(value)?.toIntOrNull()))
                15 -> collector.emit(value as? Boolean ?: false)
                16 -> collector.emit(value as? DistanceUnit ?: DistanceUnit.KILOMETERS)
                20, 22 -> if (value == true) collector.emit(true)
                21 -> collector.emit(
                    FullScreenMapUiState(MapData(trackPoints(value as List<*>), true), false, true)
                )
                23 -> if (!hasLast || last != value) {
                    hasLast = true
                    last = value
                    collector.emit(value)
                }
                25 -> collector.emit(AppearanceUiState(value as? Appearance ?: Appearance.AUTO))
                else -> collector.emit(value)
            }
        }
    }

    private companion object {
        /** The stored text of a setting: the entity's value, or the value itself when already text. */
        fun settingText(value: Any?): String? = when (value) {
            null -> null
            is SettingEntity -> value.value
            else -> value.toString()
        }

        /** The waypoints that carry a position, in order, as map points (longitude first). */
        fun trackPoints(wayPoints: List<*>): List<Point> = wayPoints.mapNotNull { wayPoint ->
            val lat = (wayPoint as? WayPoint)?.latitude
            val lon = (wayPoint as? WayPoint)?.longitude
            if (lat != null && lon != null) Point.fromLngLat(lon, lat) else null
        }

        /** Reads "true"/"false", "ON"/"OFF" or "1"/"0"; anything else is null. */
        fun parseFlag(text: String?): Boolean? = when (text?.trim()?.lowercase()) {
            "true", "on", "1" -> true
            "false", "off", "0" -> false
            else -> null
        }
    }
}
