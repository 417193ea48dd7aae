/*
 * Uploads an OffOnWithValidation value unchanged, stamped with the current time, as the UI
 * vibration setting for the view model's watch.
 */
package app.caldalor

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorViewModel
import java.util.Calendar

internal class SaveOffOnValidationSettingAlt(val vm: CaldaLorViewModel, val setting: OffOnWithValidation) {
    suspend operator fun invoke() {
        // Unlike the boolean savers, this value needs no mapping; only the timestamp is added.
        val timedSetting = TimedValue(Calendar.getInstance().timeInMillis, setting)
        vm.userInterfaceRepository.uploadUiVibrationSetting(timedSetting, vm.watchId, false)
    }
}
