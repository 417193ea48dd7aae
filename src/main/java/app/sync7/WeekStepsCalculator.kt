package app.sync7

import app.sync.FormatSettingsManager
import app.sync.DalbeTroRepository
import app.util.toUtcDateTime
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import kotlinx.coroutines.flow.firstOrNull
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period

class WeekStepsCalculator(
    private val stepsLogsRepository: DalbeTroRepository,
    private val settingsRepository: FormatSettingsManager
) {

    /** The steps repository the week is read from (its sync events tell when to read again). */
    val repository: DalbeTroRepository
        get() = stepsLogsRepository

    suspend fun computeWeekRange() = DateTime().let { date ->
        val firstDay = settingsRepository.observeFirstDayOfWeek().firstOrNull() ?: FirstDayOfWeekFormat.Monday

        // Days back to the first day of the current week
        val weekStart = date.minusDays((date.dayOfWeek + (if (firstDay == FirstDayOfWeekFormat.Sunday) 1 else 0) - 1) % 7)

        // Start of that day (00:00:00.000)
        val from = weekStart.minus(
            Period(weekStart.hourOfDay, weekStart.minuteOfHour, weekStart.secondOfMinute, weekStart.millisOfSecond)
        ).toUtcDateTime()
        // Ends at 23:59:59.999 today, the last instant of the day.
        val to = date.withTime(23, 59, 59, 999).toUtcDateTime()

        stepsLogsRepository.getStepsLogs(from, to, DateTimeZone.getDefault())
    }
}
