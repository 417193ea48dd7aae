/*
 * Callable that returns the timed elevation unit read from the unit settings repository, leaving
 * it unchanged.
 */
package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.ElevationUnit

class SettingsLoader(
    private val repository: UnitSettingsRepository
) : suspend () -> TimedValue<ElevationUnit> {
    override suspend fun invoke(): TimedValue<ElevationUnit> {
        return repository.getElevationUnit()
    }
}
