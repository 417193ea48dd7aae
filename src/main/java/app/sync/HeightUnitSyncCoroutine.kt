/*
 * Handles a height unit reported by a watch: invoke passes the timed value and device session to
 * syncHeightUnit, which logs the unit for analytics and then saves it.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import app.internal.j_2

/** Stores a height unit received from a watch. */
class HeightUnitSyncCoroutine(
    private val repository: UnitSettingsRepository,
    private val device: DeviceSession,
) : suspend (TimedValue<HeightUnit>) -> Unit {
    override suspend fun invoke(units: TimedValue<HeightUnit>) = repository.syncHeightUnit(units, device)
}

private suspend fun UnitSettingsRepository.syncHeightUnit(units: TimedValue<HeightUnit>, account: DeviceSession) {
    val heightUnit = units.value
    firebaseAnalytics.logWatchValue(
        account,
        "watch_unit_height",
        j_2.k0(heightUnit)
    )
    // The whole timed value is saved here, not only the unit that was logged.
    saveHeightUnit(units)
}
