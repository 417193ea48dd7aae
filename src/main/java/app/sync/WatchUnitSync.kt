/*
 * Handles a weight unit received from a watch by logging it to analytics under "watch_unit_weight"
 * and then saving it in the repository.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import app.internal.j_2

/** Stores a weight unit received from a watch. */
class WatchUnitSync(
    private val repository: UnitSettingsRepository,
    private val deviceSession: DeviceSession,
) : suspend (TimedValue<WeightUnit>) -> Unit {
    override suspend fun invoke(timedUnit: TimedValue<WeightUnit>) = repository.syncWeightUnit(deviceSession, timedUnit)
}

suspend fun UnitSettingsRepository.syncWeightUnit(deviceSession: DeviceSession, timedUnit: TimedValue<WeightUnit>) {
    // Logging runs before saving, so the event is sent even if saving then fails.
    firebaseAnalytics.logWatchValue(deviceSession, "watch_unit_weight", j_2.r0(timedUnit.value))
    saveWeightUnit(timedUnit)
}
