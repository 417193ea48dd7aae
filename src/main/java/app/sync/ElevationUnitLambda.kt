/*
 * Logs a changed elevation unit for the watch as watch_unit_elevation, using the parameter
 * returned by j_2.i0, and then has the owner save the timed value.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit
import app.internal.j_2

internal class ElevationUnitLambda(
    private val owner: UnitSettingsRepository,
    private val watch: DeviceSession,
) : suspend (TimedValue<ElevationUnit>) -> Unit {
    override suspend fun invoke(value: TimedValue<ElevationUnit>) {
        owner.firebaseAnalytics
            .logWatchValue(watch, "watch_unit_elevation", j_2.i0(value.value))

        owner.saveElevationUnit(value)
    }
}
