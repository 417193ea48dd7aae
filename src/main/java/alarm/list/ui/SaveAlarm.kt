/*
 * Saves a toggled copy of an alarm. A one-off alarm that is not pending is enabled and dated
 * today, or tomorrow if that time has passed. Any other alarm flips its status. The result
 * replaces the entry with the same id at the end of the list, and a view model coroutine saves the
 * list.
 */
package alarm.list.ui

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel
import app.alarm2.Alarm
import app.alarm2.Alarm.AlarmStatus
import java.util.Calendar
import java.util.TimeZone
import app.alarm2.copy
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun saveAlarm(alarmInput: Alarm, viewModel: AlarmListViewModel) {
    var alarm = alarmInput
    alarm = alarm.copy()
    val currentTimestamp = viewModel.timezoneRepository.getCurrentOffset()
    // A one-off alarm that is switched on again is moved to its next occurrence.
    if (alarm.hasNoRecurrence() && !alarm.pending) {
        val nowCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Adds the current offset in seconds to UTC now, so the date fields use shifted wall time.
        nowCalendar.add(Calendar.SECOND, currentTimestamp)
        alarm.year = nowCalendar[Calendar.YEAR]
        alarm.month = nowCalendar[Calendar.MONTH]
        alarm.day = nowCalendar[Calendar.DAY_OF_MONTH]
        alarm.status = AlarmStatus.ENABLED
        val alarmCalendar = alarm.toCalendar(0)
        // Example: a 07:00 alarm switched on at 09:00 is already past, so it moves to the next
        // day.
        if (alarmCalendar.timeInMillis < nowCalendar.timeInMillis) {
            nowCalendar.add(Calendar.DAY_OF_MONTH, 1)
            alarm.year = nowCalendar[Calendar.YEAR]
            alarm.month = nowCalendar[Calendar.MONTH]
            alarm.day = nowCalendar[Calendar.DAY_OF_MONTH]
        }
    } else {
        // A status value of 0 becomes 1, and every other value becomes 0.
        val newStatus = if (alarm.status.value == 0) 1 else 0
        alarm.status = AlarmStatus.fromValue(newStatus)
    }
    @Suppress("UNCHECKED_CAST")
    val list: List<Alarm> = (viewModel.stateFlow.value as AlarmListUIState).alarmList as List<Alarm>
    // An alarm not yet in the list is simply appended.
    var alarmList: MutableList<Alarm> = list.filter { it.id != alarm.id }.toMutableList()
    alarmList.add(alarm)
    viewModel.viewModelScope.launch(viewModel.userAccountRepository, block = SaveAlarmsCoroutine(viewModel, alarmList))
}
