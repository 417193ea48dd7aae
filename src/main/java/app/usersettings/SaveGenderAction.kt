package app.usersettings

import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope

internal class SaveGenderAction(
    private val viewModel: UserSettingsViewModel,
    private val gender: Gender,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository is updated before the UI state, so if this call throws, the displayed
        // gender stays unchanged.
        viewModel.userSettingRepository.initializeProfile(gender = gender)
        viewModel.reduceState { it.copy(gender = gender) }
    }
}
