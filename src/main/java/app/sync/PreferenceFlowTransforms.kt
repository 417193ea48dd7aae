package app.sync

import activitydetail.ActivityUnitProvider
import app.alarm2.UnitSettings
import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Flow transforms picked by kind.
 * Kind 9 maps a list of watches to one flow of (watch, connected) pairs: each watch's connection
 * flow, merged. Used with flatMapLatest, so a new list replaces the previous watches' flows.
 * Kinds 8 and 14 are combine transforms over the latest values of the combined settings flows (the
 * value emitted is what they return): 8 the activity screens' units and formats (distance, elevation,
 * speed, vertical speed, date format, time format), 14 the user's eight units (height, weight,
 * distance, elevation, speed, pressure, temperature, vertical speed); an unset one takes its default.
 */
class PreferenceFlowLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(value: Any?, continuation: Any?): Any? = when (kind) {
        9 -> watchConnections(value as List<*>)
        8 -> (value as Array<*>).let {
            ActivityUnitProvider(
                it[4] as DateFormat? ?: DateFormat.DD_MM_YY, it[5] as TimeFormat? ?: TimeFormat.H24,
                it[3] as VerticalSpeedUnit? ?: VerticalSpeedUnit.METERS_PER_MIN, it[2] as HorizontalSpeedUnit? ?: HorizontalSpeedUnit.KILOMETERS_PER_HOUR,
                it[0] as DistanceUnit? ?: DistanceUnit.KILOMETERS, it[1] as ElevationUnit? ?: ElevationUnit.METERS,
            )
        }
        14 -> (value as Array<*>).let {
            UnitSettings(
                TimedValue(0L, it[0] as HeightUnit? ?: HeightUnit.CENTIMETERS), TimedValue(0L, it[1] as WeightUnit? ?: WeightUnit.KILOGRAMS),
                TimedValue(0L, it[2] as DistanceUnit? ?: DistanceUnit.KILOMETERS), TimedValue(0L, it[3] as ElevationUnit? ?: ElevationUnit.METERS),
                TimedValue(0L, it[4] as HorizontalSpeedUnit? ?: HorizontalSpeedUnit.KILOMETERS_PER_HOUR), TimedValue(0L, it[5] as PressureUnit? ?: PressureUnit.HECTO_PASCAL),
                TimedValue(0L, it[6] as TemperatureUnit? ?: TemperatureUnit.CELSIUS), TimedValue(0L, it[7] as VerticalSpeedUnit? ?: VerticalSpeedUnit.METERS_PER_MIN),
            )
        }
        else -> throw IllegalStateException("Unknown flow transform kind $kind")
    }

    private fun watchConnections(watches: List<*>): Flow<Pair<DeviceSession, Boolean>> =
        watches.filterIsInstance<DeviceSession>()
            .map { watch -> (watch.isConnectedFlow() as Flow<*>).map { watch to (it == true) } }
            .merge()
}
