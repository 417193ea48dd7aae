/*
 * A callable that returns the repository's weight unit as a TimedValue.
 */
package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit

class FetchUserLambda(
    private val repository: UnitSettingsRepository,
) : suspend () -> TimedValue<WeightUnit> {
    override suspend fun invoke() = repository.getWeightUnit()
}
