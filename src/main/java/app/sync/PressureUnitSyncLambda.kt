/*
 * Handles an incoming pressure unit. It first logs the value with the session under
 * "watch_unit_pressure", then saves the whole timed value to the repository.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit
import app.internal.j_2

class PressureUnitSyncLambda(
    private val repository: UnitSettingsRepository,
    private val source: DeviceSession,
) : suspend (TimedValue<PressureUnit>) -> Unit {
    override suspend fun invoke(item: TimedValue<PressureUnit>) {
        repository.firebaseAnalytics.logWatchValue(source, "watch_unit_pressure", j_2.n0(item.value))
        repository.savePressureUnit(item)
    }
}
