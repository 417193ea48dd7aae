/*
 * Stamps a boolean as OffOnBoolean with the current time and saves it through the notification
 * repository for the view model's watch.
 */
package app.caldalor

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorViewModel
import java.util.Calendar

internal class SaveOffOnBooleanSetting(val vm: CaldaLorViewModel, val setting: Boolean) {
    suspend operator fun invoke() {
        // Invoking the same instance twice yields two different timestamps.
        val timedSetting = TimedValue(Calendar.getInstance().timeInMillis, if (setting) OffOnBoolean.ON else OffOnBoolean.OFF)
         vm.notificationRepository.launchSave(timedSetting, vm.watchId, false)
    }
}
