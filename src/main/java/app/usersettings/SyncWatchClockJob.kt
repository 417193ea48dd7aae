/*
 * Converts hourOffset with floatToInt and hands it to the user settings repository's pushWeight,
 * stamped with the current time.
 */
package app.usersettings

import numeric.floatToInt
import app.zip.TimedValue
import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel
import java.util.Calendar

class SyncWatchClockJob(
    private val viewModel: UserSettingsViewModel,
    private val hourOffset: Float,
) {

    suspend operator fun invoke() {
        viewModel.userSettingRepository.run {
            val value = floatToInt(hourOffset)
            // The second TimedValue carries the value multiplied by 1000, and each timestamp comes
            // from its own Calendar call, so the two can differ slightly.
            pushWeight(
                TimedValue(
                    Calendar.getInstance().timeInMillis,
                    value
                ),
                TimedValue(
                    Calendar.getInstance().timeInMillis,
                    value * 1000
                ),
                false
            )
        }
    }
}
