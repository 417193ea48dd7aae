package app.dorvirix

import app.alarm.ui.WidgetComposables
import app.network.CompletableResultWrapper
import app.watch.DalbeTro
import java.time.Month
import java.util.Calendar
import kotlin.jvm.internal.Ref
import org.joda.time.DateTime

/**
 * The real-data path of StepsChartBuilder.loadDays: fetches the step logs between [startCalendar]
 * and [endCalendar], sums them per hour, and hands [resultWrapper] one list of 24 hourly entries
 * per day (index = hour). Days without logs come from [placeholders] and are inserted at their
 * index, all hours at zero. [fetchException] ends up holding the hourly entries that were found,
 * [dayEntriesAccumulator] the days in order before padding, and [result] the padded days.
 */
suspend fun DaySeriesBuilder(
    builder: StepsChartBuilder,
    startCalendar: Calendar,
    endCalendar: Calendar,
    onFetchError: (Any?) -> Unit,
    fetchException: Ref.ObjectRef<Any?>,
    placeholders: List<StepsPeriodPlaceholder>,
    result: MutableList<List<StepsData>>,
    resultWrapper: (CompletableResultWrapper) -> Unit,
    dayEntriesAccumulator: MutableList<List<StepsData>>,
) {
    val (timeZone, fetchResult, logs) = fetchStepLogs(builder, startCalendar, endCalendar, onFetchError)

    // Logs are summed per hour of each day; they come sorted, which keeps days and hours in time order.
    val hourly: List<StepsData> = logs
        .groupBy { log ->
            val dt = log.start.withZone(timeZone)
            HourKey(dt.hourOfDay, dt.dayOfMonth, dt.monthOfYear, dt.year)
        }
        .values
        .map { hourLogs ->
            val dt = hourLogs.first().start.withZone(timeZone).withMinuteOfHour(0).withSecondOfMinute(0)
            val label = builder.hourFormatter.print(dt) + " - " + builder.hourFormatter.print(dt.plusHours(1))
            StepsData(
                label,
                hourLogs.sumOf { it.totalSteps },
                hourLogs.sumOf { it.distance.toDouble() },
                hourLogs.sumOf { it.burnedEnergy },
                hourLogs.sumOf { it.duration },
                dt.hourOfDay,
                dt.dayOfMonth,
                0,
                Month.of(dt.monthOfYear),
                dt.year,
            )
        }
    fetchException.element = hourly

    hourly.groupBy { DayKey(it.day, it.month.value, it.year) }.values.forEach { dayEntriesAccumulator.add(it) }

    // A placeholder's month is Calendar's (0-based); a day with no logs gets one zero entry, placed
    // at the placeholder's index so the days stay in order.
    placeholders
        .filter { placeholder ->
            hourly.none { it.day == placeholder.day && it.month.value - 1 == placeholder.month && it.year == placeholder.year }
        }
        .forEach { placeholder ->
            val empty = StepsData("", 0, 0.0, 0, 0, 0, placeholder.day, 0, Month.of(placeholder.month + 1), placeholder.year)
            dayEntriesAccumulator.add(placeholder.index.coerceAtMost(dayEntriesAccumulator.size), listOf(empty))
        }

    // Every day is padded to 24 hours; an hour without logs gets zero values and an empty label.
    for (dayEntries in dayEntriesAccumulator) {
        val first = dayEntries.first()
        result.add(
            (0 until 24).map { hour ->
                dayEntries.firstOrNull { it.index == hour && it.periodString.isNotEmpty() }
                    ?: StepsData("", 0, 0.0, 0, 0, hour, first.day, 0, first.month, first.year)
            }
        )
    }

    resultWrapper(CompletableResultWrapper(result, fetchResult.didCompleteWithSuccess))
}

/**
 * What both series builders start with: the primary time zone, the fetch of the step logs between
 * [startCalendar] and [endCalendar], and those logs sorted by start time (none when the fetch failed).
 */
internal suspend fun fetchStepLogs(
    builder: StepsChartBuilder,
    startCalendar: Calendar,
    endCalendar: Calendar,
    onFetchError: (Any?) -> Unit,
) = WidgetComposables.toTimeZone(builder.timezoneRepository.getPrimaryTimezone()).let { timeZone ->
    val fetchResult = builder.stepsLogsRepository.fetchAndStoreSteps(
        DateTime(startCalendar),
        DateTime(endCalendar),
        timeZone,
        onFetchError
    )
    @Suppress("UNCHECKED_CAST")
    val logs = (fetchResult.value as? List<DalbeTro>).orEmpty().sortedBy { it.start.millis }
    Triple(timeZone, fetchResult, logs)
}
