package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit

/**
 * Reads the stored height unit for the change manager. Delegates straight to the repository without
 * caching or a default of its own.
 */
class ConfigFetch(private val repository: UnitSettingsRepository) : suspend () -> TimedValue<HeightUnit> {
    override suspend fun invoke(): TimedValue<HeightUnit> {
        return repository.getHeightUnit()
    }
}
