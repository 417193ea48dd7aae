package watchsettings

import app.bytes.ByteUtils
import app.viewmodel.coroutines.ActivityAlertFlows
import app.zip.TimedValue
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.DateFormatWatch
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.FirstDayOfWeekWatch
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.TimeFormatWatch
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.WeekdaysWatch

/**
 * The watch's time-and-date settings as read at once: time format, date format, weekdays and first
 * day of week, in that order (WatchServices.buildPageMapFromFields maps them to the app's values).
 */
typealias DateTimeSettings = ActivityAlertFlows

/**
 * Reads the settings of a reply without its header: each value is one byte followed by the time it
 * was set (four bytes low first, in seconds), in the order time format, date format, weekdays, first
 * day of week. A value the payload is too short for keeps the watch's default with time 0.
 */
fun dateTimeSettingsFromBytes(payload: ByteArray): DateTimeSettings {
    fun value(index: Int): Byte? = payload.getOrNull(index * 5)
    fun time(index: Int): Long {
        val from = index * 5 + 1
        if (payload.size < from + 4) return 0L
        return (ByteUtils.bytesToInt(payload.copyOfRange(from, from + 4)).toLong() and 0xffffffffL) * 1000L
    }
    val timeFormat = value(0)?.let { TimeFormatWatch.fromValue(it) } ?: TimeFormatWatch.TWELVE_HOURS
    val dateFormat = value(1)?.let { DateFormatWatch.fromValue(it) } ?: DateFormatWatch.DD_MM_YY
    val weekdays = value(2)?.let { WeekdaysWatch.fromValue(it) } ?: WeekdaysWatch.MONDAY
    val firstDayOfWeek = value(3)?.let { FirstDayOfWeekWatch.fromValue(it) } ?: FirstDayOfWeekWatch.SUNDAY
    return ActivityAlertFlows(
        TimedValue(time(0), timeFormat),
        TimedValue(time(1), dateFormat),
        TimedValue(time(2), weekdays),
        TimedValue(time(3), firstDayOfWeek)
    )
}
