/*
 * Stores a chosen gender by initializing the profile with it in the user settings repository, then
 * records it with the current time in the screen state's personal details.
 */
package app.usersettings

import com.fenbetia.chronosnba.domain.model.enumeration.Gender
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import app.zip.TimedValue
import java.util.Calendar

internal class SaveGenderAction(
    private val viewModel: UserSettingsViewModel,
    private val gender: Gender,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userSettingRepository.initializeProfile(gender = gender)
        // This runs only after the repository call returns, so if that call throws, the state
        // keeps the old gender.
        viewModel.updateState { copy(personalDetail = personalDetail.copy(gender = TimedValue(Calendar.getInstance().timeInMillis, gender))) }
    }
}
