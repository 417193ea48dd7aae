/*
 * Adapts the unit settings repository into a no-argument suspend function type that yields the
 * current timed temperature unit on each call.
 */
package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.TemperatureUnit

class SyncOnceLambda(
    private val owner: UnitSettingsRepository,
) : suspend () -> TimedValue<TemperatureUnit> {
    /**
     * Returns the stored temperature unit.
     */
    override suspend fun invoke(): TimedValue<TemperatureUnit> {
        return owner.getTemperatureUnit()
    }
}
