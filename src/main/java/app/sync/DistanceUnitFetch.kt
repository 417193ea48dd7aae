package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit

/**
 * Returns whatever getDistanceUnit returns and changes no other state.
 */
private suspend fun UnitSettingsRepository.refreshDistanceUnit() = getDistanceUnit()

/** Supplies the stored distance unit to the change manager. */
class DistanceUnitFetch(private val repository: UnitSettingsRepository) : suspend () -> TimedValue<DistanceUnit> {
    override suspend fun invoke(): TimedValue<DistanceUnit> = repository.refreshDistanceUnit()
}
