/*
 * Builds step-chart series for runs of days, months or weeks around a given date and delivers them
 * through an onResult callback. Each loader first checks a developer preference flag and, if it is
 * set, answers at once with random data. Otherwise the loader computes a start and end calendar,
 * clamps the end to the current period, builds period placeholders and continues in a coroutine on
 * coroutineScope. The week loader does its own fetch, grouping and gap filling there, while days
 * and months hand their state to DaySeriesBuilder and MonthSeriesBuilder. Calendars come from
 * newCalendar, so they follow firstDayOfWeek, which the constructor loads asynchronously.
 */
package app.dorvirix

import app.alarm.ui.WidgetComposables
import kotlinx.coroutines.CoroutineDispatcher as AppContext
import app.device3.DeviceSettings
import app.network.CompletableResultWrapper
import app.pushtag.ComposableLambdas
import kotlinx.coroutines.CoroutineScope as AppScope
import app.watch.DalbeTro
import app.sync.FormatSettingsManager
import app.sync.DalbeTroRepository
import app.sync.TimezoneRepository
import org.joda.time.DateTimeZone as ChartSeries
import org.joda.time.DateTime as DateTimeValue
import app.zip.CoroutineLauncher
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlin.random.nextInt
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.time.DayOfWeek
import java.time.Month
import java.util.Calendar
import java.util.Date

class StepsChartBuilder(
    val stepsLogsRepository: DalbeTroRepository,
    val developerModeRepository: DeviceSettings,
    val settingsRepository: FormatSettingsManager,
    val timezoneRepository: TimezoneRepository,
    appContext: AppContext
) {
    /**
     * Scope built from the injected dispatcher; every coroutine this class starts, including the
     * init loads and each loader's work, runs in it.
     */
    val coroutineScope: AppScope =
        ComposableLambdas.createScope(appContext)

    /**
     * Calendar constant, SUNDAY or MONDAY, used by newCalendar and the week maths. It stays MONDAY
     * until the init job replaces it, so calls made before then use Monday weeks.
     */
    var firstDayOfWeek: Int =
        Calendar.MONDAY

    /**
     * Joda pattern for hour labels; init switches it to "h a" (hour plus AM/PM marker) when the
     * stored format is 12-hour.
     */
    var hourFormatter: DateTimeFormatter =
        DateTimeFormat.forPattern("H:mm")

    /**
     * Labels per-day entries in loadWeeks: full weekday name, two-digit day of month, full month
     * name.
     */
    var dayFormatter: DateTimeFormatter =
        DateTimeFormat.forPattern("EEEE dd MMMM")

    /**
     * These jobs start on construction and run concurrently: they read the stored first day of
     * the week (as Calendar's constant) and the time format (for the hour labels).
     */
    init {
        coroutineScope.launch {
            // Any stored value other than Sunday maps to MONDAY.
            val first = settingsRepository.loadFirstDayOfWeek().value
            firstDayOfWeek = if (first == FirstDayOfWeekFormat.Sunday) Calendar.SUNDAY else Calendar.MONDAY
        }
        coroutineScope.launch {
            val timeFormat = settingsRepository.loadTimeFormat().value
            hourFormatter = DateTimeFormat.forPattern(if (timeFormat == TimeFormat.H12) "h a" else "H:mm")
        }
    }

    /**
     * Every calendar in this class comes from here, so WEEK_OF_YEAR and DAY_OF_WEEK settings
     * follow the chosen first day. The field is read at call time.
     */
    fun newCalendar(): Calendar {
        val c = Calendar.getInstance()
        c.firstDayOfWeek = firstDayOfWeek
        return c
    }

    // ═══════════════════════════════════════════════════════════════════════
    // DAYS
    // ═══════════════════════════════════════════════════════════════════════

    fun loadDays(
        firstDay: Date,
        daysCount: Int,
        callback: (Any?) -> Unit,
        onResult: (Any?) -> Unit
    ) {
        // Developer preference: when true, the repository is skipped and the method answers
        // synchronously with random values.
        val fakeData = developerModeRepository.getPreferences()
            .getBoolean("FAKE_STEPS_CHART_DATA", false)

        if (fakeData) {
            val allDays = mutableListOf<List<StepsData>>()
            val startCalendar = newCalendar().apply {
                time = firstDay
                // Kotlin evaluates -daysCount / 2 as (-daysCount) / 2, truncating toward zero. For
                // daysCount 7 this is -3 + 1 = -2, so the days run from firstDay - 2 to firstDay +
                // 4.
                add(Calendar.DATE, -daysCount / 2 + 1)
            }
            // Each day gets 24 hourly entries with the hour as index, the calendar's day of month,
            // week 0, and the 0-based Calendar month shifted to Month's 1-based numbering.
            for (dayIndex in 1..daysCount) {
                val dayEntries = mutableListOf<StepsData>()
                for (hour in 0 until 24) {
                    val hourLabel = "$hour:00 - ${hour + 1}:00"
                    dayEntries.add(
                        StepsData(
                            hourLabel,
                            Random.nextInt(0 until 50),
                            Random.nextInt(0 until 60).toDouble(),
                            Random.nextInt(0 until 50),
                            Random.nextInt(0 until 300),
                            hour,
                            startCalendar[Calendar.DATE],
                            0,
                            Month.of(startCalendar[Calendar.MONTH] + 1),
                            startCalendar[Calendar.YEAR]
                        )
                    )
                }
                allDays.add(dayEntries)
                startCalendar.add(Calendar.DATE, 1)
            }
            // The true flag marks the random result as a completed success.
            onResult(CompletableResultWrapper(allDays, true))
            return
        }

        // Real Data path
        val resultWrapper: (CompletableResultWrapper) -> Unit = { onResult(it) }
        // These mutable holders go to the day builder, which fills them and calls resultWrapper;
        // resultWrapper forwards to onResult.
        val prevFetchException = Ref.ObjectRef<Any?>()
        val dayEntries = mutableListOf<List<StepsData>>()
        val allDayEntries = mutableListOf<List<StepsData>>()
        val rawStepLogs = mutableListOf<StepsPeriodPlaceholder>()

        // Unlike the random path, there is no +1 here. daysCount 7 gives a start of firstDay - 3
        // and an end of start + 6 = firstDay + 3.
        val startCalendar = newCalendar().apply {
            time = firstDay
            add(Calendar.DATE, -daysCount / 2)
        }
        val endCalendar = newCalendar().apply {
            time = startCalendar.time
            add(Calendar.DATE, daysCount - 1)
        }
        // paddingCalendar repeats the start so the placeholder loop can advance it without moving
        // startCalendar, which goes to the builder.
        val paddingCalendar = newCalendar().apply {
            time = firstDay
            add(Calendar.DATE, -daysCount / 2)
        }
        val nowCalendar = newCalendar().apply {
            time = Date()
            WidgetComposables.setEndOfDay(this)
        }

        // If the window reaches past the end of today, the end is cut to the end of today and only
        // daysCount / 2 + 1 placeholders are made. For daysCount 7 that is 4, covering start
        // through firstDay.
        var padCount = daysCount
        if (endCalendar.time > nowCalendar.time) {
            endCalendar.time = Date()
            WidgetComposables.setEndOfDay(endCalendar)
            padCount = daysCount / 2 + 1
        }

        // One placeholder per padded day, holding a 0-based index plus the day, the 0-based
        // Calendar month and the year.
        for (i in 1..padCount) {
            val dayIndex = i - 1
            val dayOfMonth = paddingCalendar[Calendar.DATE]
            val month = paddingCalendar[Calendar.MONTH]
            val year = paddingCalendar[Calendar.YEAR]
            rawStepLogs.add(StepsPeriodPlaceholder(dayIndex, dayOfMonth, month, year))
            paddingCalendar.add(Calendar.DATE, 1)
        }

        // Fetching and assembly run asynchronously, so this method returns before onResult is
        // called.
        coroutineScope.launch {
            DaySeriesBuilder(
                this@StepsChartBuilder,
                startCalendar,
                endCalendar,
                onFetchError = callback,
                fetchException = prevFetchException,
                placeholders = rawStepLogs,
                result = allDayEntries,
                resultWrapper = resultWrapper,
                dayEntriesAccumulator = dayEntries
            )
        }
    }

    // ═══════════════════════════════════════════════════════════════════════
    // MONTHS
    // ═══════════════════════════════════════════════════════════════════════

    fun loadMonths(
        firstDay: Date,
        monthsCount: Int,
        callback: (Any?) -> Unit,
        onResult: (Any?) -> Unit
    ) {
        val fakeData = developerModeRepository.getPreferences()
            .getBoolean("FAKE_STEPS_CHART_DATA", false)

        if (fakeData) {
            val allMonths = mutableListOf<List<StepsData>>()
            val startCalendar = newCalendar().apply {
                time = firstDay
                add(Calendar.MONTH, -monthsCount / 2)
            }
            for (m in 1..monthsCount) {
                val monthEntries = mutableListOf<StepsData>()
                // tempCal is moved to the first of the month, and its month and year are read
                // before it walks forward one day per entry.
                val tempCal = newCalendar().apply { time = startCalendar.time; set(Calendar.DATE, 1) }
                val monthOfYear = tempCal[Calendar.MONTH]
                val monthEnum = Month.of(monthOfYear + 1)
                val year = tempCal[Calendar.YEAR]
                val daysInMonth = tempCal.getActualMaximum(Calendar.DATE)
                for (day in 0 until daysInMonth) {
                    val tc = newCalendar().apply { time = tempCal.time }
                    // Stepping back a day converts Calendar's Sunday-first numbering to ISO. A
                    // Monday becomes Sunday (1), which DayOfWeek.of reads as MONDAY; a Sunday
                    // becomes Saturday (7), read as SUNDAY.
                    tc.add(Calendar.DAY_OF_WEEK, -1)
                    val dayName = DayOfWeek.of(tc[Calendar.DAY_OF_WEEK]).name
                    monthEntries.add(
                        StepsData(
                            "${dayName} ${day + 1} $monthEnum",
                            Random.nextInt(0 until 10000),
                            Random.nextInt(0 until 230).toDouble(),
                            Random.nextInt(0 until 1000),
                            Random.nextInt(0 until 3600),
                            day,
                            day + 1,
                            0,
                            monthEnum,
                            year
                        )
                    )
                    tempCal.add(Calendar.DATE, 1)
                }
                allMonths.add(monthEntries)
                // Moves the anchor on one month; tempCal is rebuilt from it for the next month.
                startCalendar.add(Calendar.MONTH, 1)
            }
            onResult(CompletableResultWrapper(allMonths, true))
            return
        }

        // Real Data path
        val resultWrapper: (CompletableResultWrapper) -> Unit = { onResult(it) }
        val prevFetchException = Ref.ObjectRef<Any?>()
        val dayEntries = mutableListOf<List<StepsData>>()
        val allDayEntries = mutableListOf<List<StepsData>>()
        val rawStepLogs = mutableListOf<StepsPeriodPlaceholder>()

        val startCalendar = newCalendar().apply {
            WidgetComposables.truncateToDay(this)
            time = firstDay
            add(Calendar.MONTH, -monthsCount / 2)
        }
        // This is the range start passed to MonthSeriesBuilder. For monthsCount 5 it is firstDay
        // moved back (-5) / 2 = 2 months.
        val paddingCalendar = newCalendar().apply {
            time = firstDay
            add(Calendar.MONTH, -monthsCount / 2)
        }
        // The end is the last day of the month monthsCount - 1 months after the start, e.g. two
        // months after firstDay's month for monthsCount 5.
        val endCalendar = newCalendar().apply {
            time = paddingCalendar.time
            add(Calendar.MONTH, monthsCount - 1)
            set(Calendar.DATE, this.getActualMaximum(Calendar.DATE))
        }
        // The comparison is against the last day of the current month, so the end is clamped only
        // when the range reaches into a later month.
        val nowCalendar = newCalendar().apply {
            time = Date()
            set(Calendar.DATE, this.getActualMaximum(Calendar.DATE))
            WidgetComposables.setEndOfDay(this)
        }

        // On clamping, the end becomes the end of today and monthsCount / 2 + 1 placeholders are
        // made (3 for monthsCount 5).
        var padCount = monthsCount
        if (endCalendar.time > nowCalendar.time) {
            endCalendar.time = Date()
            WidgetComposables.setEndOfDay(endCalendar)
            padCount = monthsCount / 2 + 1
        }

        // Placeholders step a month at a time from startCalendar, keeping firstDay's day of month
        // and a 0-based month.
        for (i in 1..padCount) {
            val monthIndex = i - 1
            val dayOfMonth = startCalendar[Calendar.DATE]
            val month = startCalendar[Calendar.MONTH]
            val year = startCalendar[Calendar.YEAR]
            rawStepLogs.add(StepsPeriodPlaceholder(monthIndex, dayOfMonth, month, year))
            startCalendar.add(Calendar.MONTH, 1)
        }

        coroutineScope.launch {
            MonthSeriesBuilder(
                this@StepsChartBuilder,
                paddingCalendar,
                endCalendar,
                onFetchError = callback,
                fetchException = prevFetchException,
                placeholders = rawStepLogs,
                result = allDayEntries,
                resultWrapper = resultWrapper,
                dayEntriesAccumulator = dayEntries
            )
        }
    }

    // ═══════════════════════════════════════════════════════════════════════
    // WEEKS
    // ═══════════════════════════════════════════════════════════════════════

    fun loadWeeks(
        firstDay: Date,
        weeksCount: Int,
        callback: (Any?) -> Unit,
        onResult: (CompletableResultWrapper) -> Unit
    ) {
        val fakeData = developerModeRepository.getPreferences()
            .getBoolean("FAKE_STEPS_CHART_DATA", false)

        if (fakeData) {
            val allWeeks = mutableListOf<List<StepsData>>()
            val startCalendar = newCalendar().apply {
                time = firstDay
                add(Calendar.WEEK_OF_YEAR, -weeksCount / 2)
            }
            for (w in 1..weeksCount) {
                val weekEntries = mutableListOf<StepsData>()
                // Each random week is Monday-based whatever firstDayOfWeek holds. Entries run
                // Monday to Sunday with index 0 to 6 and the calendar's WEEK_OF_YEAR.
                val tempCal = newCalendar().apply { time = startCalendar.time; set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) }
                for (day in 1..DayOfWeek.SUNDAY.value) {
                    val dayOfWeekName = DayOfWeek.of(day).name
                    val dayOfMonth2 = tempCal[Calendar.DATE]
                    val monthOfYear = tempCal.get(Calendar.MONTH)
                    val month = Month.of(monthOfYear + 1)
                    weekEntries.add(
                        StepsData(
                            "$dayOfWeekName ${tempCal[Calendar.DATE]} ${month.name}",
                            Random.nextInt(0 until 5000),
                            Random.nextInt(0 until 200).toDouble(),
                            Random.nextInt(0 until 100),
                            Random.nextInt(0 until 3600),
                            day - 1,
                            dayOfMonth2,
                            tempCal[Calendar.WEEK_OF_YEAR],
                            month,
                            tempCal.get(Calendar.YEAR)
                        )
                    )
                    tempCal.add(Calendar.DATE, 1)
                }
                allWeeks.add(weekEntries)
                startCalendar.add(Calendar.WEEK_OF_YEAR, 1)
            }
            onResult(CompletableResultWrapper(allWeeks, true))
            return
        }

        // Real Data path
        val resultWrapper = onResult
        // Receives the per-day StepsData list built in the coroutine; later steps read it back
        // through element.
        val prevFetchException = Ref.ObjectRef<Any?>()
        // dayEntries collects one list per week before padding; allDayEntries receives the final
        // seven-entry weeks.
        val dayEntries = mutableListOf<List<StepsData>>()
        val allDayEntries = mutableListOf<List<StepsData>>()
        val rawStepLogs = mutableListOf<StepsPeriodPlaceholder>()

        val startCalendar = newCalendar().apply {
            WidgetComposables.truncateToDay(this)
            time = firstDay
            add(Calendar.WEEK_OF_YEAR, -weeksCount / 2)
        }
        // DAY_OF_WEEK is set to firstDayOfWeek, the start of the week. maxCalendar takes the last
        // day of the week, weeksCount - 1 weeks later.
        val minCalendar = newCalendar().apply {
            time = firstDay
            add(Calendar.WEEK_OF_YEAR, -weeksCount / 2)
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
        }
        // (firstDayOfWeek + 5) % 7 + 1 yields the day before the first day of the week. MONDAY (2)
        // gives 7 % 7 + 1 = 1, which is SUNDAY; SUNDAY (1) gives 6 + 1 = 7, which is SATURDAY.
        val maxCalendar = newCalendar().apply {
            time = minCalendar.time
            add(Calendar.WEEK_OF_YEAR, weeksCount - 1)
            set(Calendar.DAY_OF_WEEK, (firstDayOfWeek + 5) % 7 + 1)
        }
        // This is the current week's last day at the end of the day; the window is clamped only
        // when it runs past this week.
        val nowCalendar = newCalendar().apply {
            time = Date()
            set(Calendar.DAY_OF_WEEK, (firstDayOfWeek + 5) % 7 + 1)
            WidgetComposables.setEndOfDay(this)
        }

        // On clamping, maxCalendar becomes the end of today and weeksCount / 2 + 1 placeholders
        // are made, e.g. 3 for weeksCount 4 or 5.
        var padCount = weeksCount
        if (maxCalendar.time > nowCalendar.time) {
            maxCalendar.time = Date()
            WidgetComposables.setEndOfDay(maxCalendar)
            padCount = weeksCount / 2 + 1
        }

        // These placeholders also store WEEK_OF_YEAR, which is how missing weeks are found later.
        for (i in 0 until padCount) {
            val weekIndex = i
            val dayOfMonth = startCalendar[Calendar.DATE]
            val week = startCalendar[Calendar.WEEK_OF_YEAR]
            val month = startCalendar[Calendar.MONTH]
            val year = startCalendar[Calendar.YEAR]
            rawStepLogs.add(
                StepsPeriodPlaceholder(weekIndex, dayOfMonth, week, month, year)
            )
            startCalendar.add(Calendar.WEEK_OF_YEAR, 1)
        }

        coroutineScope.launch {
            // The fetch range and each day's conversion use the primary timezone.
            val primaryTimezone = timezoneRepository.getPrimaryTimezone()
            val timeZone = WidgetComposables.toTimeZone(primaryTimezone)
            // callback goes to the repository. The returned result carries the logs as value and a
            // success flag that is reused in the final wrapper.
            val fetchResult = stepsLogsRepository.fetchAndStoreSteps(
                DateTimeValue(minCalendar),
                DateTimeValue(maxCalendar),
                timeZone,
                callback
            )
            @Suppress("UNCHECKED_CAST")
            val snapshot = fetchResult.value as? List<DalbeTro>
            val logsByDay: Map<DayKey, List<DalbeTro>>? = snapshot?.let { logs ->
                val sorted = logs.sortedBy { it.start.millis }
                sorted.groupBy { log ->
                    val dt = log.start
                    // Day grouping reads the start's own fields; the timezone conversion is
                    // applied afterwards, and only to each group's first log.
                    DayKey(dt.dayOfMonth, dt.monthOfYear, dt.year)
                }
            }
            // Each day group collapses into one StepsData that sums steps, distance, calories and
            // duration. The label, date and week come from the group's first log.
            prevFetchException.element = logsByDay?.values?.flatMap { dayLogs ->
                val firstLog = dayLogs.first()
                val dt = firstLog.start.withZone(timeZone)
                val calendarWithDate = newCalendar().apply { time = dt.toDate() }
                val dayCalendar = newCalendar().apply { time = dt.toDate() }
                val monthIndex = dt.monthOfYear
                val monthName = dayFormatter.print(DateTimeValue(dt))
                // With Monday weeks (2), stepping back a day makes index 0 Monday: Monday becomes
                // Sunday (1), giving 0, and Sunday becomes Saturday (7), giving 6. With Sunday
                // weeks no shift is needed, and Sunday gives 0.
                if (firstDayOfWeek == 2) {
                    calendarWithDate.add(Calendar.DAY_OF_WEEK, -1)
                }
                val dayOfWeek = calendarWithDate[Calendar.DAY_OF_WEEK] - 1
                val day = dt.dayOfMonth
                // The week number follows firstDayOfWeek because dayCalendar comes from
                // newCalendar; entries are grouped by it below.
                val week = dayCalendar[Calendar.WEEK_OF_YEAR]
                val year = dt.year
                var d2 = 0.0
                var stepsCount = 0
                var calories = 0
                var durationSeconds = 0
                for (log in dayLogs) {
                    stepsCount += log.totalSteps
                    d2 += log.distance.toDouble()
                    calories += log.burnedEnergy
                    durationSeconds += log.duration
                }
                // dt.monthOfYear is 1-based, as Month.of takes it.
                val enumValue = Month.of(monthIndex)
                val dayData = StepsData(monthName, stepsCount, d2, calories, durationSeconds,
                    dayOfWeek, day, week, enumValue, year)
                listOf(dayData)
            } ?: emptyList<StepsData>()

            // groupBy keeps first-seen order, so weeks are appended in the order their days
            // appear.
            val weeks = prevFetchException.element as Iterable<StepsData>
            val groupedByWeek: Map<WeekKey, List<StepsData>> = weeks.groupBy { dayData ->
                val week2 = dayData.week
                WeekKey(week2)
            }
            for (weekEntries in groupedByWeek.values) {
                dayEntries.add(weekEntries)
            }

            // A placeholder is missing when no fetched day carries its WEEK_OF_YEAR; a placeholder
            // without a week also counts as missing.
            val missingPlaceholders = rawStepLogs.filter { placeholder ->
                val weekKey: Int? = placeholder.week
                val weeks2 = prevFetchException.element as Iterable<StepsData>
                val cal = weekKey
                val exists = cal != null && weeks2.any { it2 -> it2.week == cal }
                !exists
            }
            for (placeholder in missingPlaceholders) {
                // A missing week becomes a single zeroed entry labelled with the placeholder's
                // date. Placeholder months are 0-based, hence the + 1.
                val period = "FAKE 🎆 ${placeholder.day}/${placeholder.month + 1}/${placeholder.year}"
                val week3 = placeholder.week ?: 0
                val monthName = Month.of(placeholder.month + 1)
                // Inserting at placeholder.index puts the gap week at that position among the
                // fetched weeks.
                dayEntries.add(
                    placeholder.index,
                    listOf(
                        StepsData(
                            period,
                            0,
                            0.0,
                            0,
                            0,
                            0,
                            placeholder.day,
                            week3,
                            monthName,
                            placeholder.year
                        )
                    )
                )
            }

            // Each week list is expanded to exactly seven entries. Days are matched by index 0 to
            // 6, and gaps are filled with zeroed entries.
            for (weekEntries in dayEntries) {
                val year = weekEntries.first().year
                val month = weekEntries.first().month.value
                val day = weekEntries.first().day
                val calendarSystem = ChartSeries.UTC
                // Built in UTC from the first entry's year, month and day, so only the calendar
                // date matters.
                val dateTimeValue = DateTimeValue(year, month, day, 0, 0, calendarSystem)
                // Step back to the first day of the week
                val isoDayOfWeek = dateTimeValue.chronology.dayOfWeek().get(dateTimeValue.millis)
                // ISO day 1 is Monday and day 7 is Sunday. For Sunday weeks, % 7 steps a Wednesday
                // (3) back 3 days to Sunday; otherwise, minus 1 steps it back 2 days to Monday.
                var dt = dateTimeValue.minusDays(
                    if (firstDayOfWeek == Calendar.SUNDAY) isoDayOfWeek % 7 else isoDayOfWeek - 1
                )
                val weekEntries2 = mutableListOf<StepsData>()
                val allMonths2 = weekEntries.map { it.index }
                for (dayIndex in 0 until DayOfWeek.SUNDAY.value) {
                    if (!allMonths2.contains(dayIndex)) {
                        // Filled days take the walked date, Joda's ISO week of weekyear and the
                        // matching month and year.
                        val stat = StepsData(
                            "",
                            0,
                            0.0,
                            0,
                            0,
                            dayIndex,
                            dt.dayOfMonth,
                            dt.chronology.weekOfWeekyear().get(dt.millis),
                            Month.of(dt.monthOfYear),
                            dt.year
                        )
                        weekEntries2.add(stat)
                    } else {
                        // If several entries share an index, only the first is kept.
                        val existing = weekEntries.first { it2 -> it2.index == dayIndex }
                        weekEntries2.add(existing)
                    }
                    dt = dt.plusDays(1)
                }
                allDayEntries.add(weekEntries2)
            }

            // The success flag comes from the fetch result; allDayEntries holds one seven-entry
            // list per week.
            resultWrapper.invoke(CompletableResultWrapper(allDayEntries, fetchResult.didCompleteWithSuccess))
        }
    }
}
