/*
 * Stores the chosen weight unit through the unit settings repository.
 */
package app.usersettings

import com.fenbetia.chronosnba.domain.model.enumeration.WeightUnit
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class SaveWeightUnitAction(
    private val viewModel: UserSettingsViewModel,
    private val weightUnit: WeightUnit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val unitSettingsRepository = viewModel.unitSettingsRepository
        // Nothing is returned, and any exception from the repository propagates out of invoke.
        unitSettingsRepository.setWeightUnit(weightUnit)
    }
}
