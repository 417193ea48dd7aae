/*
 * Turns an alarm into a Calendar, starts AlarmCalendarSuspend on it in the view model scope
 * without awaiting it, then puts that calendar into the picker state.
 */
package alarm

import app.alarm2.Alarm
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel
import kotlinx.coroutines.launch

internal suspend fun saveAlarmCoroutine(
    fallbackToDefaultTime: Boolean,
    viewModel: AlarmViewModel,
    alarm: Alarm,
) {
    // Fallback passes 0 in place of the timezone offset.
    val calendarHour = if (fallbackToDefaultTime) 0 else viewModel.timezoneRepository.timezoneOffset()
    val alarmCalendar = alarm.toCalendar(calendarHour)
    viewModel.viewModelScope.launch(block = AlarmCalendarSuspend(viewModel, alarmCalendar))
    viewModel.updateState { CalendarUpdateLambda(alarmCalendar, 0)(it) as AlarmUiState }
}
