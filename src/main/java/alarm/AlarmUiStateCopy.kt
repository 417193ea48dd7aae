package alarm

import app.alarm2.Alarm
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import java.util.Calendar

/**
 * The same edit-screen state with the named values replaced. [calendar] is the wheel picker's time
 * (wheelTimePickerCalendar) and [action] what the sheet shows (lastSheetState).
 */
fun AlarmUiState.copy(
    alarm: Alarm = this.alarm,
    firstDayOfWeekFormat: FirstDayOfWeekFormat = this.firstDayOfWeekFormat,
    timeFormat: TimeFormat = this.timeFormat,
    calendar: Calendar = this.wheelTimePickerCalendar,
    shouldShowActiveToggleEnabled: Boolean = this.shouldShowActiveToggleEnabled,
    selectedDaysList: List<*> = this.selectedDaysList,
    action: AlarmAction = this.lastSheetState,
): AlarmUiState = AlarmUiState(
    alarm, firstDayOfWeekFormat, timeFormat, calendar, shouldShowActiveToggleEnabled, selectedDaysList, action,
)
