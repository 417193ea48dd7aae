package alarm

import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel
import app.alarm2.Alarm
import app.alarm2.Alarm.AlarmStatus
import com.tissotwatches.smartwatch.solar.R

/**
 * Callbacks of [AlarmViewModel].
 *
 * Case 0: formats the "every ..." repeat label for the given day text.
 *
 * Other cases: `updateAlarm` block that sets the alarm's status. A one-shot alarm that is
 * not pending is enabled; otherwise the status shown in the UI state is inverted.
 */
class AlarmLabelUpdateLambda(
    private val `$viewModel`: AlarmViewModel,
    private val `$id`: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val id = `$id`
        val viewModel = `$viewModel`
        when (id) {
            0 -> {
                // Case 0 casts p1 to String, so any other argument type throws ClassCastException.
                return viewModel.resources.getString(R.string.AlarmListScreen_PopOverLabel_Every, p1 as String)
            }
            else -> {
                // Cases other than 0 expect an Alarm.
                val alarm = p1 as Alarm
                var newStatus: AlarmStatus
                // A one-shot alarm that is not pending is always enabled, whatever status the UI
                // currently shows.
                if (alarm.hasNoRecurrence() && !alarm.pending) {
                    newStatus = AlarmStatus.ENABLED
                } else {
                    // Toggle the status currently shown: 0 becomes 1, anything else becomes 0
                    val invertedValue = if (viewModel.alarms.value.alarm.status.value != 0) 0 else 1
                    // fromValue only ever gets 0 or 1 here.
                    newStatus = AlarmStatus.fromValue(invertedValue)
                }
                // Changes the passed alarm in place; the block returns Unit, not the alarm.
                alarm.status = newStatus
                return Unit
            }
        }
    }
}
