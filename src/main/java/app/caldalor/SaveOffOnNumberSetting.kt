/*
 * Converts a boolean into a timestamped OffOnNumber and uploads it as the notification sound
 * setting for the view model's watch through the user interface repository.
 */
package app.caldalor

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorViewModel
import java.util.Calendar

internal class SaveOffOnNumberSetting(val vm: CaldaLorViewModel, val setting: Boolean) {
    suspend operator fun invoke() {
        val timedSetting = TimedValue(
            Calendar.getInstance().timeInMillis,
            if (setting) OffOnNumber.ON else OffOnNumber.OFF
        )
        // The watch id is read from the view model when invoke runs.
        vm.userInterfaceRepository.uploadNotificationSoundSetting(timedSetting, vm.watchId, false)
    }
}
