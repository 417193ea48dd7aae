/*
 * Saves one watch unit setting, chosen by the integer kind. Unless skipRemote is true, it turns
 * kind and value into an analytics key and a value name and logs them as an app-side change. It
 * then sends the same TimedValue to one of eight methods on the device's notificationConfig and
 * returns that call's Result. Both when blocks must use the same numbering, 0 distance through 6
 * vertical speed and anything else weight, so that the payload type matches each cast.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import app.internal.j_2

/**
 * Logs the changed unit setting unless [skipRemote] is set, then hands the value
 * to [DeviceSession.notificationConfig]; [kind] selects the unit.
 */
class DistanceSettingSaveLambda(
    private val skipRemote: Boolean,
    private val repository: UnitSettingsRepository,
    private val kind: Int,
) {
    /**
     * The caller must pass a TimedValue whose value type matches kind. On a mismatch, the value
     * cast in the first when throws ClassCastException, while the casts in the second when are
     * unchecked generic casts.
     */
    suspend operator fun invoke(device: DeviceSession, unitValue: TimedValue<*>): Result<Any?> {
        if (!skipRemote) {
            // Any kind outside 0..6, negative values included, falls to the weight branch. For
            // example, kind 5 yields the key watch_unit_temperature paired with j_2.o0 of the
            // TemperatureUnit.
            val (unitName, unitValueName) = when (kind) {
                0 -> "watch_unit_distance" to j_2.h0(unitValue.value as DistanceUnit)
                1 -> "watch_unit_elevation" to j_2.i0(unitValue.value as ElevationUnit)
                2 -> "watch_unit_height" to j_2.k0(unitValue.value as HeightUnit)
                3 -> "watch_unit_horizontal_speed" to j_2.l0(unitValue.value as HorizontalSpeedUnit)
                4 -> "watch_unit_pressure" to j_2.n0(unitValue.value as PressureUnit)
                5 -> "watch_unit_temperature" to j_2.o0(unitValue.value as TemperatureUnit)
                6 -> "watch_unit_vertical_speed" to j_2.q0(unitValue.value as VerticalSpeedUnit)
                else -> "watch_unit_weight" to j_2.r0(unitValue.value as WeightUnit)
            }
            // The change is logged before the device call, so it is recorded even if that call
            // later fails.
            repository.firebaseAnalytics.logAppValue(device, unitName, unitValueName)
        }
        val source = device.notificationConfig
        val result = when (kind) {
            0 -> source.fetchLogs(unitValue as TimedValue<DistanceUnit>)
            1 -> source.syncSteps(unitValue as TimedValue<ElevationUnit>)
            2 -> source.deleteSteps(unitValue as TimedValue<HeightUnit>)
            3 -> source.fetchSteps(unitValue as TimedValue<HorizontalSpeedUnit>)
            4 -> source.saveLogs(unitValue as TimedValue<PressureUnit>)
            5 -> source.observeSteps(unitValue as TimedValue<TemperatureUnit>)
            6 -> source.deleteLogs(unitValue as TimedValue<VerticalSpeedUnit>)
            else -> source.saveSteps(unitValue as TimedValue<WeightUnit>)
        }
        // Each branch returns a differently typed Result, so the result is widened to Result<Any?>
        // to give one return type.
        return result as Result<Any?>
    }
}
