/*
 * Returns the repository's current pressure unit setting each time it is invoked.
 */
package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.PressureUnit

class SuspendCallWrapper(
    private val source: UnitSettingsRepository
) : suspend () -> TimedValue<PressureUnit> {
    override suspend fun invoke() = source.getPressureUnit()
}
