/*
 * Turns a batch of outdoor waypoint records into heart-rate, speed and position entities for one
 * activity and appends them to three lists the caller owns. A shared Ref holds the running time:
 * timestamp records set it outright, while speed and position records move it forward by their
 * delta. Each entity is stamped with the time reached after its own record, so records must be
 * handled in the order given.
 */
package app.sync

import app.activity2.HrmPointEntity
import app.activity2.SpeedPointEntity
import app.activity2.WayPointEntity
import app.logging.TogLogger
import app.viewmodel.coroutines.OutDoorWaypointData
import app.viewmodel.coroutines.OutDoorWaypointHrmSpeedData
import app.viewmodel.coroutines.OutDoorWaypointPositionData
import app.viewmodel.coroutines.OutDoorWaypointTimestampData
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlin.jvm.internal.Ref
import java.util.UUID

private class ActivityPointMapper(
    private val activityRef: Ref.ObjectRef<DateTimeValue>,
    private val activityId: UUID,
    private val hrmPoints: MutableList<HrmPointEntity>,
    private val speeds: MutableList<SpeedPointEntity>,
    private val mapper: ActivityRepositoryImpl,
    private val altitudes: MutableList<WayPointEntity>,
) : suspend (List<OutDoorWaypointData>) -> Unit {
    override suspend operator fun invoke(points: List<OutDoorWaypointData>) {
        for (point in points) {
            when (point) {
                is OutDoorWaypointHrmSpeedData -> {
                    // The delta is added before the entity is built, so from base T with deltas d1
                    // then d2 the points get T+d1 and T+d1+d2.
                    val dateTime = activityRef.element + point.deltaTime
                    activityRef.element = dateTime
                    if (point.hrmValid) {
                        hrmPoints.add(HrmPointEntity(point.hrmValue, activityId, dateTime))
                    }
                    if (point.speedValid) {
                        val speed = point.speedValue
                        // NaN speeds are dropped silently, out-of-range ones are logged
                        if (!speed.isNaN()) {
                            // Speeds from 0 to 100 inclusive are kept; for example 100f is stored,
                            // while 100.5f or -0.1f is logged and dropped.
                            val valid = !(speed < 0f || speed > 100f)
                            if (valid) {
                                speeds.add(SpeedPointEntity(speed, activityId, activityRef.element))
                            } else {
                                TogLogger.logWarn(
                                    TogPrivacy.N,
                                    "Activity: ignoring invalid speed value: $speed",
                                )
                            }
                        }
                    }
                }
                is OutDoorWaypointPositionData -> {
                    val dateTime = activityRef.element + point.deltaTime
                    // Coordinates come as fixed-point values scaled by 10^7
                    val latitude = point.latitude / 1e7
                    // A coordinate outside its range becomes null instead of dropping the record;
                    // altitude is raw*0.2-600, so raw 3500 gives 100.0.
                    val data = WayPointEntity(
                        latitude = if (latitude in -90.0..90.0) latitude else null,
                        longitude = (point.longitude / 1e7).let { if (it in -180.0..180.0) it else null },
                        altitude = (point.altitude * 0.2 - 600).let {
                            if (point.altitudeValid) it else null
                        },
                        activityId = activityId,
                        dateTime = dateTime,
                    )
                    // && binds tighter than ||, so a point is kept if it has both coordinates or
                    // an altitude; a lone latitude with no altitude is discarded.
                    val hasData = data.latitude != null && data.longitude != null
                        || data.altitude != null
                    if (hasData) {
                        altitudes.add(data)
                    }
                    // The time advances even when the point was discarded, so later records stay
                    // aligned.
                    activityRef.element = dateTime
                }
                is OutDoorWaypointTimestampData -> {
                    // Timestamp records replace the running time in ChartSeries.defaultZone and
                    // add no entity.
                    activityRef.element = DateTimeValue(
                        point.year,
                        point.month,
                        point.day,
                        point.hour,
                        point.minute,
                        point.second,
                        ChartSeries.defaultZone,
                    )
                }
                else -> Unit
            }
        }
    }
}
