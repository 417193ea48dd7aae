/*
 * Applies one captured Calendar either to an AlarmUiState or to an Alarm, chosen by mode; an
 * argument of the wrong type fails the cast.
 */
package alarm

import app.alarm2.Alarm
import java.util.Calendar

class CalendarUpdateLambda(
    private val calendar: Calendar,
    private val mode: Int,
) : Function1<Any, Any> {

    override fun invoke(value: Any): Any {
        when (mode) {
            0 -> {
                val state = value as AlarmUiState
                return state.copy(wheelTimePickerCalendar = calendar)
            }

            else -> {
                val alarm = value as Alarm
                // Mutates the Alarm in place; HOUR_OF_DAY runs 0–23, so 2:05 PM sets hour 14,
                // minute 5.
                alarm.hour = calendar.get(Calendar.HOUR_OF_DAY)
                alarm.minute = calendar.get(Calendar.MINUTE)
                return Unit
            }
        }
    }
}
