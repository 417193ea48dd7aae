/*
 * Loads the stored vertical speed unit from the unit settings repository and returns it as a timed
 * value.
 */
package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit

class ThemeSyncLambda(private val host: UnitSettingsRepository) : suspend () -> TimedValue<VerticalSpeedUnit> {
    override suspend fun invoke(): TimedValue<VerticalSpeedUnit> = host.getVerticalSpeedUnit()
}
