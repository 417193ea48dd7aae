package app.dorvirix

import app.network.CompletableResultWrapper
import java.time.Month
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * The real-data path of StepsChartBuilder.loadMonths: fetches the step logs between
 * [startCalendar] and [endCalendar], sums them per day, and hands [resultWrapper] one list per
 * month holding an entry for each of its days (index = day of month - 1). Months without logs
 * come from [placeholders] and are inserted at their index, all days at zero. [fetchException]
 * ends up holding the daily entries that were found, [dayEntriesAccumulator] the months in order
 * before padding, and [result] the padded months.
 */
suspend fun MonthSeriesBuilder(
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

    // Logs are summed per day; they come sorted, which keeps months and days in time order.
    val daily: List<StepsData> = logs
        .groupBy { log ->
            val dt = log.start.withZone(timeZone)
            DayKey(dt.dayOfMonth, dt.monthOfYear, dt.year)
        }
        .values
        .map { dayLogs ->
            val dt = dayLogs.first().start.withZone(timeZone)
            StepsData(
                builder.dayFormatter.print(dt),
                dayLogs.sumOf { it.totalSteps },
                dayLogs.sumOf { it.distance.toDouble() },
                dayLogs.sumOf { it.burnedEnergy },
                dayLogs.sumOf { it.duration },
                dt.dayOfMonth - 1,
                dt.dayOfMonth,
                0,
                Month.of(dt.monthOfYear),
                dt.year,
            )
        }
    fetchException.element = daily

    daily.groupBy { MonthKey(it.month.value, it.year) }.values.forEach { dayEntriesAccumulator.add(it) }

    // A placeholder's month is Calendar's (0-based); a month with no logs gets one zero entry,
    // placed at the placeholder's index so the months stay in order.
    placeholders
        .filter { placeholder -> daily.none { it.month.value - 1 == placeholder.month && it.year == placeholder.year } }
        .forEach { placeholder ->
            val empty = StepsData("", 0, 0.0, 0, 0, 0, 1, 0, Month.of(placeholder.month + 1), placeholder.year)
            dayEntriesAccumulator.add(placeholder.index.coerceAtMost(dayEntriesAccumulator.size), listOf(empty))
        }

    // Every month is padded to its number of days; a day without logs gets zero values and an
    // empty label.
    for (monthEntries in dayEntriesAccumulator) {
        val first = monthEntries.first()
        val calendar = builder.newCalendar().apply {
            clear()
            set(first.year, first.month.value - 1, 1)
        }
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        result.add(
            (0 until daysInMonth).map { index ->
                monthEntries.firstOrNull { it.index == index && it.periodString.isNotEmpty() }
                    ?: StepsData("", 0, 0.0, 0, 0, index, index + 1, 0, first.month, first.year)
            }
        )
    }

    resultWrapper(CompletableResultWrapper(result, fetchResult.didCompleteWithSuccess))
}
