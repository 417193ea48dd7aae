/*
 * Converts a height value with EnumEntriesFactory.toIndex and pushes it to the user settings
 * repository as two timestamped values. No screen state is updated here.
 */
package app.usersettings

import app.zip.TimedValue
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import crypto.chacha.EnumEntriesFactory
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

internal class SaveUnitValueAction(
    private val viewModel: UserSettingsViewModel,
    private val value: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both pushed values come from this one result, so a converted value of 180 is sent as 180
        // and 1800.
        val cmVal = EnumEntriesFactory.toIndex(value)
        // The second value is the same height scaled by ten.
        viewModel.userSettingRepository.pushHeight(
            TimedValue(value = cmVal, timeMillis = Calendar.getInstance().timeInMillis),
            TimedValue(value = cmVal * 10, timeMillis = Calendar.getInstance().timeInMillis),
            false
        )
    }
}
