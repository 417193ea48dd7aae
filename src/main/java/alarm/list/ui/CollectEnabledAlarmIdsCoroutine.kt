package alarm.list.ui

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel
import app.alarm2.Alarm.AlarmStatus
import uimodel.AlarmItem

/**
 * Sets nextAlarm to the fewest minutes until any enabled alarm that can still ring, or null when
 * none qualifies.
 */
class CollectEnabledAlarmIdsCoroutine(private val model: AlarmListViewModel, private val list: List<AlarmItem>) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        var enabledIds: Int? = null
        for (alarm in list) {
            // The current time is read again for each alarm.
            val timezoneId = model.timeProvider.currentTime()
            val alarmId = alarm.minutesUntilRing(timezoneId)
            // Keep the smallest value among enabled alarms that can still ring
            if(alarm.status == AlarmStatus.ENABLED && (!alarm.isOneTime() || alarm.isPending)) {
                // Null results are dropped. For example, 30 and 90 minutes give 30.
                enabledIds = listOfNotNull(alarmId, enabledIds).minOrNull()
            }
        }

        model.updateState { it.copy(nextAlarmMinutes = enabledIds) }
    }
}
