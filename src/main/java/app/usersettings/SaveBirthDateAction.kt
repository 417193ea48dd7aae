/*
 * Saves a chosen birth date by pushing it to the user settings repository with the current time,
 * then copies it into the screen state's personal details.
 */
package app.usersettings

import app.zip.TimedValue
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import java.time.LocalDate
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

internal class SaveBirthDateAction(
    private val viewModel: UserSettingsViewModel,
    private val date: LocalDate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userSettingRepository.pushBirthday(
            TimedValue(value = date, timeMillis = Calendar.getInstance().timeInMillis),
            false
        )
        // The time is read again here, so this stamp may differ by a few milliseconds from the one
        // pushed above.
        viewModel.updateState { copy(personalDetail = personalDetail.copy(birthday = TimedValue(Calendar.getInstance().timeInMillis, date))) }
    }
}
