package app.dorvirix

import app.alarm.ui.WidgetComposables
import org.joda.time.DateTime as DateTimeValue
import app.network.CompletableResultWrapper
import app.sorting.SortComparator
import app.watch.DalbeTro
import app.zip.CoroutineLauncher
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Builds one padded daily series per month and passes it to onLoaded. resultRef, groups and output
 * are filled in place.
 */
class MonthSeriesBuilder(
    private val dependencies: StepsChartBuilder,
    private val startDate: Calendar,
    private val endDate: Calendar,
    private val transform: (WorkoutMetadata) -> DalbeTro?,
    private val resultRef: Ref.ObjectRef<List<StepsData>>,
    private val insertions: List<LastSevenDatesDto>,
    private val groups: MutableList<List<StepsData>>,
    private val onLoaded: (CompletableResultWrapper<out List<List<StepsData>>>) -> Unit,
    private val output: MutableList<List<StepsData>>
) {
    suspend fun run() {
        val timezone = WidgetComposables.toTimeZone(dependencies.timezoneRepository.currentTimezone())
        val wrapper = dependencies.dalbeTroRepository.getStepsLogs(
            DateTimeValue(startDate),
            DateTimeValue(endDate),
            timezone,
            transform
        )
        val result = wrapper.value
        val grouped = result?.let { logs ->
            logs.sortedWith(SortComparator(18)).groupBy { log ->
                val time = log.timestamp
                DayKey(time.dayOfMonth(), time.month(), time.year())
            }
        }
        // When the value is null, insertions still become padded months, and onLoaded still runs
        // with the wrapper's success flag.
        val list2 = if (grouped != null) {
            grouped.values.map { group ->
                val timeValue = group.first().timestamp.atZone(timezone)
                var totalDistance = 0.0
                var totalSteps = 0
                var totalCalories = 0
                var totalMinutes = 0
                for (log in group) {
                    totalSteps += log.steps
                    totalDistance += log.distance.toDouble()
                    totalCalories += log.calories
                    totalMinutes += log.minutes
                }

                StepsData(
                    hour = dependencies.dayLabelFormatter.format(DateTimeValue(timeValue)),
                    monthIndex = timeValue.dayOfMonth() - 1,
                    yearValue = timeValue.year(),
                    steps = totalSteps,
                    distance = totalDistance,
                    calories = totalCalories,
                    minutes = totalMinutes,
                    month = WidgetComposables.monthOf(timeValue.month() - 1))
            }
        } else {
            emptyList<StepsData>()
        }
        resultRef.element = list2
        val grouped2 = list2.groupBy { data ->
            MonthKey(data.month.value, data.yearValue)
        }

        for (group in grouped2.values) {
            groups.add(group)
        }
        // Months without any data get an empty group at their position
        val filtered = insertions.filterNot { entry ->
            resultRef.element.any { data ->
                data.month.value == entry.month + 1 && data.yearValue == entry.year
            }
        }

        for (entry in filtered) {
            // Each insert shifts later groups right, so an index must already count earlier
            // inserts and must not exceed groups.size.
            groups.add(entry.index, CoroutineLauncher.listOf(StepsData(
                hour = "",
                monthIndex = 0,
                yearValue = entry.year,
                steps = 0,
                month = WidgetComposables.monthOf(entry.month),
                distance = 0.0,
                calories = 0,
                minutes = 0)))
        }

        // Pad every month to one entry per day
        for (existingGroup in groups) {
            val cal = dependencies.newCalendar()
            WidgetComposables.resetTime(cal)
            cal.set(Calendar.YEAR, existingGroup.first().yearValue)
            cal.set(Calendar.MONTH, existingGroup.first().month.value - 1)
            // Moving to the first day before reading the maximum keeps a leftover day such as 31
            // from rolling a shorter month into the next one.
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH))
            val paddedGroup = mutableListOf<StepsData>()
            // A placeholder month carries monthIndex 0, so its zero entry fills the first day.
            val existingDates = existingGroup.map { it.monthIndex }

            // February 2024 gives 29, so the loop yields indices 0 to 28.
            val maxDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (day in 0 until maxDays) {
                if (!existingDates.contains(day)) {
                    val paddedDate = StepsData(
                        hour = "",
                        monthIndex = day,
                        yearValue = cal.get(Calendar.YEAR),
                        steps = 0,
                        month = WidgetComposables.monthOf(cal.get(Calendar.MONTH)),
                        distance = 0.0,
                        calories = 0,
                        minutes = 0)
                    paddedGroup.add(paddedDate)
                } else {
                    paddedGroup.add(existingGroup.first { it.monthIndex == day })
                }
            }

            output.add(paddedGroup)
        }

        onLoaded(CompletableResultWrapper(output, wrapper.didCompleteWithSuccess))
    }
}
