package alarm

import app.alarm2.Alarm
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import java.util.Calendar

/**
 * Immutable state for the alarm screen. Every reference is required; the alarm is the one being
 * edited (a default alarm until the stored one is loaded).
 */
data class AlarmUiState(
    @JvmField val alarm: Alarm,
    @JvmField val firstDayOfWeekFormat: FirstDayOfWeekFormat,
    @JvmField val timeFormat: TimeFormat,
    @JvmField val wheelTimePickerCalendar: Calendar,
    @JvmField val shouldShowActiveToggleEnabled: Boolean,
    @JvmField val selectedDaysList: List<Any?>,
    @JvmField val lastSheetState: AlarmAction,
) {
    companion object {
        // Each set bit of mask keeps the matching value of state instead of the given one.
        // Example: mask 126 (bits 2 to 64) keeps every field from state except alarm.
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: AlarmUiState, alarm: Alarm?, firstDayOfWeekFormat: FirstDayOfWeekFormat?, timeFormat: TimeFormat?, wheelTimePickerCalendar: Calendar?, shouldShowActiveToggleEnabled: Boolean, selectedDaysList: List<Any?>?, lastSheetState: AlarmAction?, mask: Int): AlarmUiState =
            AlarmUiState(
                (if ((mask and 1) != 0) state.alarm else alarm)!!,
                (if ((mask and 2) != 0) state.firstDayOfWeekFormat else firstDayOfWeekFormat)!!,
                (if ((mask and 4) != 0) state.timeFormat else timeFormat)!!,
                (if ((mask and 8) != 0) state.wheelTimePickerCalendar else wheelTimePickerCalendar)!!,
                if ((mask and 16) != 0) state.shouldShowActiveToggleEnabled else shouldShowActiveToggleEnabled,
                (if ((mask and 32) != 0) state.selectedDaysList else selectedDaysList)!!,
                (if ((mask and 64) != 0) state.lastSheetState else lastSheetState)!!,
            )
    }
}
