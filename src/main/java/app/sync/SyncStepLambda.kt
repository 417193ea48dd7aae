package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.HorizontalSpeedUnit

/** Supplies the stored horizontal speed unit to the change manager. */
class SyncStepLambda(private val repository: UnitSettingsRepository) : suspend () -> TimedValue<HorizontalSpeedUnit> {
    override suspend fun invoke(): TimedValue<HorizontalSpeedUnit> = repository.getHorizontalSpeedUnit()
}
