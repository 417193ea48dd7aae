/*
 * Finds the minutes until the soonest enabled alarm that can still ring and stores it as
 * nextAlarmMinutes in the view model state. If no alarm qualifies, it stores null.
 */
package alarm.list.ui

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel
import app.alarm2.Alarm.AlarmStatus
import app.alarm2.Alarm as AlarmItem
import kotlin.coroutines.Continuation

class CollectEnabledAlarmIdsCoroutine(private val model: AlarmListViewModel, private val list: List<AlarmItem>) : suspend (Int) -> Unit {
    /** The form the alarm loading flow builds: no completion yet. */
    constructor(model: AlarmListViewModel, list: List<AlarmItem>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(model, list)

    override suspend fun invoke(value: Int) {
        var enabledIds: Int? = null
        for (alarm in list) {
            // The device's current UTC offset, converted from milliseconds to seconds (for example
            // +2 hours gives 7200). It is recomputed on each loop pass.
            val timezoneId = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000
            val alarmId = alarm.minutesUntilNext(timezoneId)
            // Keep the smallest value among enabled alarms that can still ring
            if(alarm.status == AlarmStatus.ENABLED && (!alarm.hasNoRecurrence() || alarm.pending)) {
                // listOfNotNull drops a null running minimum or a null result, so values 30 then
                // 15 leave 15.
                enabledIds = listOfNotNull(alarmId, enabledIds).minOrNull()
            }
        }

        // The cast throws ClassCastException if the state holds any other type.
        model.updateState { (it as AlarmListUIState).copy(nextAlarmMinutes = enabledIds) }
    }
}
