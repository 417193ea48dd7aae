/*
 * Uploads an OffOnWithValidation value unchanged, stamped with the current time, as the UI sound
 * setting for the view model's watch.
 */
package app.caldalor

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorViewModel
import java.util.Calendar

internal class SaveOffOnValidationSetting(val vm: CaldaLorViewModel, val setting: OffOnWithValidation) {
    suspend operator fun invoke() {
        // There is no boolean mapping here; the caller supplies the final value.
        val timedSetting = TimedValue(Calendar.getInstance().timeInMillis, setting)
        vm.userInterfaceRepository.uploadUiSoundSetting(timedSetting, vm.watchId, false)
    }
}
