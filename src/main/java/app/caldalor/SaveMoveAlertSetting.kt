/*
 * Turns a boolean move-alert choice into a timestamped OffOnBoolean and hands it, with the view
 * model's watch id, to the activity tracking repository.
 */
package app.caldalor

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.chronosnba.presentation.feature.mywatch.caldalor.CaldaLorViewModel
import java.util.Calendar

internal class SaveMoveAlertSetting(val vm: CaldaLorViewModel, val setting: Boolean) {
    suspend operator fun invoke() {
        // true maps to ON and false to OFF, and the clock is read on each invocation.
        vm.activityTrackingRepository.updateMoveAlert(
            TimedValue(
                Calendar.getInstance().timeInMillis,
                if (setting) OffOnBoolean.ON else OffOnBoolean.OFF
            ),
            vm.watchId,
            false
        )
    }
}
