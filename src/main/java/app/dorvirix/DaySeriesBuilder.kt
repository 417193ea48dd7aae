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
 * Builds one 24-entry hourly series per day and passes it to onLoaded. resultRef, groups and
 * output are filled in place.
 */
class DaySeriesBuilder(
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
        // The sort fixes the group order, because groupBy keeps keys in first-seen order. It also
        // decides which log is group.first() below.
        val grouped = result?.let { logs ->
            logs.sortedWith(SortComparator(17)).groupBy { log ->
                val time = log.timestamp
                HourKey(time.hour(), time.dayOfMonth(), time.month(), time.year())
            }
        }
        // When the value is null, insertions still become padded days, and onLoaded still runs
        // with the wrapper's success flag.
        val list3 = if (grouped == null) {
            emptyList<StepsData>()
        } else {
            grouped.values.map { group ->
                val timeValue = group.first().timestamp.atZone(timezone)
                var totalSteps = 0
                var totalDistance = 0.0
                var totalCalories = 0
                var totalMinutes = 0
                for (log in group) {
                    totalSteps += log.steps
                    totalDistance += log.distance.toDouble()
                    totalCalories += log.calories
                    totalMinutes += log.minutes
                }

                StepsData(
                    hour = timeValue.format(dependencies.hourFormat) + " - " + timeValue.plusHours(1).format(dependencies.hourFormat),
                    monthIndex = timeValue.hour(),
                    dayValue = timeValue.dayOfMonth(),
                    yearValue = timeValue.year(),
                    steps = totalSteps,
                    distance = totalDistance,
                    calories = totalCalories,
                    minutes = totalMinutes,
                    month = WidgetComposables.monthOf(timeValue.month() - 1)
                )
            }
        }
        resultRef.element = list3
        val groupedByDate = list3.groupBy { data ->
            DayKey(data.dayValue, data.month.value, data.yearValue)
        }
        for (dayData in groupedByDate.values) {
            groups.add(dayData)
        }
        // Days without any data get an empty group at their position
        val filtered = insertions.filterNot { entry ->
            resultRef.element.any { item ->
                item.month.value - 1 == entry.month &&
                        item.yearValue == entry.year &&
                        item.dayValue == entry.day
            }
        }
        for (entry in filtered) {
            // Each insert shifts later groups right, so an index must already count earlier
            // inserts and must not exceed groups.size.
            groups.add(entry.index, CoroutineLauncher.listOf(StepsData(
                hour = "",
                monthIndex = 0,
                dayValue = entry.day,
                yearValue = entry.year,
                steps = 0,
                month = WidgetComposables.monthOf(entry.month),
                distance = 0.0,
                calories = 0,
                minutes = 0)))
        }
        // Pad every day to 24 hourly entries
        for (existingGroup in groups) {
            val cal = dependencies.newCalendar()
            WidgetComposables.resetTime(cal)
            cal.set(Calendar.YEAR, existingGroup.first().yearValue)
            // Calendar.MONTH is 0-based and month.value is 1-based.
            cal.set(Calendar.MONTH, existingGroup.first().month.value - 1)
            cal.set(Calendar.DAY_OF_MONTH, existingGroup.first().dayValue)
            val paddedGroup = mutableListOf<StepsData>()
            // A placeholder day carries monthIndex 0, so its zero entry fills hour 0.
            val existingDates = existingGroup.map { it.monthIndex }

            for (hour in 0..23) {
                if (!existingDates.contains(hour)) {
                    val paddedDate = StepsData(
                        hour = "",
                        monthIndex = hour,
                        dayValue = cal.get(Calendar.DAY_OF_MONTH),
                        yearValue = cal.get(Calendar.YEAR),
                        steps = 0,
                        month = WidgetComposables.monthOf(cal.get(Calendar.MONTH)),
                        distance = 0.0,
                        calories = 0,
                        minutes = 0)
                    paddedGroup.add(paddedDate)
                } else {
                    // If a group holds several entries for one hour, only the first is kept.
                    paddedGroup.add(existingGroup.first { it.monthIndex == hour })
                }
            }

            output.add(paddedGroup)
        }

        onLoaded(CompletableResultWrapper(output, wrapper.didCompleteWithSuccess))
    }
}
