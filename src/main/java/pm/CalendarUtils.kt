// Hands on to io.ktor.util.date (a GMTDate read from a Calendar), with the GMT time zone ktor's dates use.
package pm

import io.ktor.util.date.GMTDate
import io.ktor.util.date.toDate
import java.util.Calendar
import java.util.TimeZone

object CalendarUtils {
    /** The GMT time zone a GMTDate's calendar is made in. */
    @JvmField
    val timeZone: TimeZone = TimeZone.getTimeZone("GMT")

    /** The calendar's date as a GMTDate, set to timestamp first when one is given. */
    @JvmStatic
    fun fromCalendar(calendar: Calendar, timestamp: Long?): GMTDate = calendar.toDate(timestamp)
}
