/*
 * Converts a boolean into a timestamped OffOnNumber and uploads it as the notification vibration
 * setting for the view model's watch through the user interface repository.
 */
package app.caldalor

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorViewModel
import java.util.Calendar

internal class SaveOffOnNumberSettingAlt(val vm: CaldaLorViewModel, val setting: Boolean) {
    suspend operator fun invoke() {
        val timedSetting = TimedValue(
            Calendar.getInstance().timeInMillis,
            if (setting) OffOnNumber.ON else OffOnNumber.OFF
        )
        // Both the time and vm.watchId are read when invoke runs, not at construction.
        vm.userInterfaceRepository.uploadNotificationVibrationSetting(timedSetting, vm.watchId, false)
    }
}
