/*
 * Saves the chosen height unit through the unit settings repository; the screen state is not
 * changed here and the passed scope is not used.
 */
package app.usersettings

import com.fenbetia.chronosnba.domain.model.enumeration.HeightUnit
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope

internal class SaveHeightUnitAction(
    private val viewModel: UserSettingsViewModel,
    private val unit: HeightUnit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.unitSettingsRepository.setHeightUnit(unit)
    }
}
