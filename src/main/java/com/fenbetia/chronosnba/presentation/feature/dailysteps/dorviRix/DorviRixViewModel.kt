package com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dorvirix.DisplayedPeriod
import app.dorvirix.DorviRixContentState
import app.dorvirix.DorviRixUiState
import app.dorvirix.ErrorState
import app.dorvirix.LoadingState
import app.dorvirix.StepsChartBuilder
import app.dorvirix.StepsData
import app.dorvirix.SuccessState
import app.network.CompletableResultWrapper
import app.sync.FormatSettingsManager
import app.sync7.DistanceUnitUseCase
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import app.sync7.AnalyticsTracker2

/**
 * The steps history: a bar graph of the steps of one day (by hour), one week or one month (by
 * day), with the totals of the shown period and a card per bar. [pageCount] periods are loaded
 * around the shown one, so the graph can be swiped to its neighbours; the shown one is in the
 * middle. Unit and format settings are followed while the screen lives.
 */
class DorviRixViewModel(
    /** Streams the distance unit setting. */
    val sessionStore: DistanceUnitUseCase,
    /** Streams the first day of week, date and time formats. */
    val preferencesStore: FormatSettingsManager,
    /** Loads the steps of days, weeks and months, fetching them from the watch's backend. */
    val stepsRepository: StepsChartBuilder,
    val networkObserver: NetworkAvailabilityObserver,
    val analytics: AnalyticsTracker2,
) : ViewModel() {

    /** How many periods one load brings; the shown one is at pageCount / 2. */
    val pageCount: Int = PAGE_COUNT

    /** The number of weeks a week load brings (the same as [pageCount]). */
    val loadedWeekCount: Int
        get() = pageCount

    @JvmField
    val uiState: MutableStateFlow<DorviRixUiState> = MutableStateFlow(initialState())

    /** The same state, under the names the loaders use. */
    val _uiState: MutableStateFlow<DorviRixUiState>
        get() = uiState
    val mutableUiState: MutableStateFlow<DorviRixUiState>
        get() = uiState

    /** The period shown: its type, first and last instant, page and the loaded pages. */
    @JvmField
    val graphState: DisplayedPeriod = DisplayedPeriod(GraphType.DAY, Date(), Date(), PAGE_COUNT / 2)

    val graphRange: DisplayedPeriod
        get() = graphState
    val displayedPeriod: DisplayedPeriod
        get() = graphState

    /** Distance of the shown period, in metres. */
    @JvmField
    var totalDistance: Double = 0.0

    @JvmField
    var dayFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd MMMM")

    @JvmField
    var monthFormatter: DateTimeFormatter = DateTimeFormat.forPattern("MMMM yyyy")

    @JvmField
    var dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd MMM")

    private var distanceUnit = DistanceUnit.KILOMETERS
    private var firstDayOfWeek = FirstDayOfWeekFormat.Monday

    init {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (sessionStore.getDistanceUnit() as Flow<DistanceUnit>).distinctUntilChanged().collect { unit ->
                distanceUnit = unit
                uiState.value = uiState.value.with(distance = formatDistanceOf(totalDistance), distanceUnit = unit)
            }
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (preferencesStore.observeFirstDayOfWeek() as Flow<FirstDayOfWeekFormat>).distinctUntilChanged().collect { first ->
                firstDayOfWeek = first
                stepsRepository.firstDayOfWeek = if (first == FirstDayOfWeekFormat.Sunday) Calendar.SUNDAY else Calendar.MONDAY
                uiState.value = uiState.value.with(firstDayOfWeek = first)
                selectGraph(graphState.type, true)
            }
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (preferencesStore.observeDateFormat() as Flow<DateFormat>).distinctUntilChanged().collect { format ->
                setDateFormat(format)
                selectGraph(graphState.type, true)
            }
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (preferencesStore.observeTimeFormat() as Flow<TimeFormat>).distinctUntilChanged().collect { format ->
                uiState.value = uiState.value.with(timeFormat = format)
            }
        }
    }

    // ---- period selection ----

    /**
     * Shows the current [type] period (today, this week or this month) and loads it with its
     * neighbours. Unless [force], selecting the type already shown does nothing.
     */
    fun selectGraph(type: GraphType, force: Boolean) {
        val shownType = if (type == GraphType.EMPTY) GraphType.DAY else type
        if (!force && shownType == graphState.type && uiState.value.graphType == shownType) return
        resetGraphRange(this, shownType)
        load()
    }

    /** The user picked a tab: logs it and shows that period. */
    fun selectGraphType(type: GraphType, force: Boolean) {
        if (type != graphState.type) logGraphInteraction(type, false)
        selectGraph(type, force)
    }

    /** Shows [type] without logging (used when a saved selection is restored). */
    fun applyGraphType(type: GraphType, force: Boolean) = selectGraph(type, force)

    /** Moves the shown period by [delta] periods (negative: back in time) and reloads. */
    fun moveGraphRange(delta: Int) {
        val calendar = calendar()
        calendar.time = graphState.start
        when (graphState.type) {
            GraphType.WEEK -> calendar.add(Calendar.WEEK_OF_YEAR, delta)
            GraphType.MONTH -> calendar.add(Calendar.MONTH, delta)
            else -> calendar.add(Calendar.DATE, delta)
        }
        // The future has no steps.
        if (calendar.time.after(Date())) return
        setRange(graphState.type, calendar)
        load()
    }

    /**
     * The graph was swiped to [page] of the loaded pages: the page becomes the shown period; at
     * either end of the loaded pages the range moves and reloads.
     */
    fun selectPage(page: Int) {
        val middle = pageCount / 2
        if (page == graphState.currentPage) return
        if (page <= 0 || page >= pageCount - 1) {
            moveGraphRange(page - middle)
            return
        }
        setCurrentPage(page)
    }

    /** Shows page [page] of the loaded pages, with its totals and cards. */
    fun setCurrentPage(page: Int) {
        @Suppress("UNCHECKED_CAST")
        val pages = graphState.data as List<List<StepsData>>? ?: return
        if (page !in pages.indices) return
        graphState.currentPage = page
        val entries = pages[page]
        graphState.detailCardList = selectionOf(entries)
        updateTotals(null, entries)
        uiState.value = uiState.value.with(
            selectedPage = page,
            displayedPeriodString = periodText(graphState.type, pageStart(page)),
            cardList = graphState.detailCardList,
            selectedBarIndex = -1,
        )
    }

    /** A bar was tapped: its card is the selected one. */
    fun showDetails(barIndex: Int) {
        @Suppress("UNCHECKED_CAST")
        val entries = (graphState.data as List<List<StepsData>>?)?.getOrNull(graphState.currentPage)
        val entry = entries?.getOrNull(barIndex)
        val cardIndex = if (entries == null || entry == null || !entry.hasActivity()) -1 else selectionOf(entries.take(barIndex)).size
        uiState.value = uiState.value.with(selectedBarIndex = barIndex, selectedCardIndex = cardIndex)
    }

    /** Clears the selected bar and card. */
    fun resetSelection() {
        uiState.value = uiState.value.with(selectedBarIndex = -1, selectedCardIndex = -1)
    }

    /** The entries of a page that get a card: those with any activity. */
    fun selectionOf(entries: List<StepsData>): List<StepsData> = entries.filter { it.hasActivity() }

    /** Sums [entries] into the shown totals. [summary], when given, is a StepsData total of them. */
    fun updateTotals(summary: Any?, entries: List<StepsData>) {
        val total = summary as? StepsData
        val steps = total?.stepsCount ?: entries.sumOf { it.stepsCount }
        val calories = total?.calories ?: entries.sumOf { it.calories }
        val duration = total?.duration ?: entries.sumOf { it.duration }
        totalDistance = total?.distanceInMeters ?: entries.sumOf { it.distanceInMeters }
        uiState.value = uiState.value.with(
            stepsCount = steps,
            calories = calories,
            duration = duration,
            distance = formatDistanceOf(totalDistance),
        )
    }

    /** Sends one "steps_graph_interaction" event: which graph, and whether it was swiped or tapped. */
    fun logGraphInteraction(type: GraphType, isSwipe: Boolean) {
        analytics.logEvent(
            "steps_graph_interaction",
            mapOf("graph_type" to type.name.lowercase(Locale.ROOT), "interaction" to if (isSwipe) "swipe" else "tab"),
        )
    }

    // ---- formatting ----

    /** A calendar that starts weeks on the configured first day. */
    fun calendar(): Calendar = stepsRepository.newCalendar()

    fun formatDay(date: Date): String = dayFormatter.print(DateTime(date))

    fun formatDate(date: Date): String = dateFormatter.print(DateTime(date))

    /** [kilometres] with one decimal, in the device's locale. */
    fun formatDistance(kilometres: Double): String = String.format(Locale.getDefault(), "%.1f", kilometres)

    fun formatDistance(kilometres: Float): String = formatDistance(kilometres.toDouble())

    private fun formatDistanceOf(metres: Double): String {
        val kilometres = metres / 1000.0
        return formatDistance(if (distanceUnit == DistanceUnit.MILES) kilometres / KM_PER_MILE else kilometres)
    }

    private fun setDateFormat(format: DateFormat) {
        when (format) {
            DateFormat.DD_MM_YY -> {
                dayFormatter = DateTimeFormat.forPattern("dd MMMM")
                monthFormatter = DateTimeFormat.forPattern("MMMM yyyy")
                dateFormatter = DateTimeFormat.forPattern("dd MMM")
            }
            DateFormat.MM_DD_YY -> {
                dayFormatter = DateTimeFormat.forPattern("MMMM dd")
                monthFormatter = DateTimeFormat.forPattern("MMMM yyyy")
                dateFormatter = DateTimeFormat.forPattern("MMM dd")
            }
            DateFormat.YY_MM_DD -> {
                dayFormatter = DateTimeFormat.forPattern("MMMM dd")
                monthFormatter = DateTimeFormat.forPattern("yyyy MMMM")
                dateFormatter = DateTimeFormat.forPattern("MMM dd")
            }
        }
    }

    /** "12 March", "10 Mar - 16 Mar" or "March 2026" for the period of [type] starting at [start]. */
    private fun periodText(type: GraphType, start: Date): String = when (type) {
        GraphType.WEEK -> {
            val end = calendar().apply { time = start; add(Calendar.DATE, 6) }.time
            formatDate(start) + " - " + formatDate(end)
        }
        GraphType.MONTH -> monthFormatter.print(DateTime(start))
        else -> formatDay(start)
    }

    // ---- loading ----

    /** Loads [pageCount] periods centred on the shown one. */
    private fun load() {
        val type = graphState.type
        uiState.value = uiState.value.with(loadingState = LoadingState.INSTANCE, blockChartScroll = true, graphType = type)
        val onError: (Any?) -> Unit = { error -> onLoadFailed(type, error) }
        val onResult: (Any?) -> Unit = { result -> onLoaded(type, result as CompletableResultWrapper) }
        when (type) {
            GraphType.WEEK -> stepsRepository.loadWeeks(graphState.start, pageCount, onError, onResult)
            GraphType.MONTH -> stepsRepository.loadMonths(graphState.start, pageCount, onError, onResult)
            else -> stepsRepository.loadDays(graphState.start, pageCount, onError, onResult)
        }
    }

    private fun onLoadFailed(type: GraphType, error: Any?) {
        if (type != graphState.type) return
        val kind = if (networkObserver.isConnected) FetchErrorType.UNKNOWN else FetchErrorType.NETWORK
        uiState.value = uiState.value.with(loadingState = ErrorState(kind), blockChartScroll = false)
    }

    private fun onLoaded(type: GraphType, result: CompletableResultWrapper) {
        // A result for a type no longer shown is dropped.
        if (type != graphState.type) return
        if (!result.didCompleteWithSuccess) {
            onLoadFailed(type, result.value)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val pages = result.value as List<List<StepsData>>
        onStepsLoaded(graphState, pages)
    }

    /**
     * Publishes loaded [pages] of the period in [range]; the shown period's page (the middle one) is
     * shown. A load that reaches the current period stops there, so its last page is the shown one.
     */
    fun onStepsLoaded(range: Any?, pages: List<List<StepsData>>) {
        graphState.data = pages
        val middle = (pageCount / 2).coerceAtMost(pages.size - 1)
        uiState.value = uiState.value.with(
            loadingState = SuccessState.INSTANCE,
            blockChartScroll = false,
            graphType = graphState.type,
            dayChartData = if (graphState.type == GraphType.DAY) pages else emptyList(),
            weekChartData = if (graphState.type == GraphType.WEEK) pages else emptyList(),
            monthChartData = if (graphState.type == GraphType.MONTH) pages else emptyList(),
        )
        graphState.currentPage = -1
        setCurrentPage(middle)
    }

    /** Totals of one loaded week, as one StepsData. */
    fun weekSummary(week: List<StepsData>): StepsData {
        val first = week.firstOrNull()
        return StepsData(
            first?.periodString ?: "",
            week.sumOf { it.stepsCount },
            week.sumOf { it.distanceInMeters },
            week.sumOf { it.calories },
            week.sumOf { it.duration },
            0,
            first?.day ?: 0,
            first?.week ?: 0,
            first?.month ?: java.time.Month.JANUARY,
            first?.year ?: 0,
        )
    }

    /** Shows the loaded [week]'s page. */
    fun selectWeek(week: List<StepsData>) {
        @Suppress("UNCHECKED_CAST")
        val index = (graphState.data as List<List<StepsData>>?)?.indexOf(week) ?: -1
        if (index >= 0) setCurrentPage(index)
    }

    /** Shows the selected page again (after its data changed). */
    fun refreshSelectedDay() {
        val page = graphState.currentPage
        graphState.currentPage = -1
        setCurrentPage(page)
    }

    /** First instant of loaded page [page]. */
    private fun pageStart(page: Int): Date {
        val calendar = calendar()
        calendar.time = graphState.start
        val delta = page - pageCount / 2
        when (graphState.type) {
            GraphType.WEEK -> calendar.add(Calendar.WEEK_OF_YEAR, delta)
            GraphType.MONTH -> calendar.add(Calendar.MONTH, delta)
            else -> calendar.add(Calendar.DATE, delta)
        }
        return calendar.time
    }

    /** Sets the shown period to the [type] period that holds [calendar]'s time. */
    private fun setRange(type: GraphType, calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        when (type) {
            GraphType.WEEK -> calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
            GraphType.MONTH -> calendar.set(Calendar.DAY_OF_MONTH, 1)
            else -> Unit
        }
        val start = calendar.time
        when (type) {
            GraphType.WEEK -> calendar.add(Calendar.WEEK_OF_YEAR, 1)
            GraphType.MONTH -> calendar.add(Calendar.MONTH, 1)
            else -> calendar.add(Calendar.DATE, 1)
        }
        calendar.add(Calendar.MILLISECOND, -1)
        graphState.type = type
        graphState.start = start
        graphState.end = calendar.time
        graphState.currentPage = pageCount / 2
    }

    private fun initialState() = DorviRixUiState(
        FirstDayOfWeekFormat.Monday, TimeFormat.H24, 0, 0, 0, formatDistance(0.0), DistanceUnit.KILOMETERS,
        LoadingState.INSTANCE, true, GraphType.EMPTY, "", PAGE_COUNT / 2,
        emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), -1, -1, emptyList<Any>(),
    )

    /** A copy of this state with the given fields replaced. */
    private fun DorviRixUiState.with(
        firstDayOfWeek: FirstDayOfWeekFormat = this.firstDayOfWeek,
        timeFormat: TimeFormat = this.timeFormat,
        stepsCount: Int = this.stepsCount,
        calories: Int = this.calories,
        duration: Int = this.duration,
        distance: String = this.distance,
        distanceUnit: DistanceUnit = this.distanceUnit,
        loadingState: DorviRixContentState = this.loadingState,
        blockChartScroll: Boolean = this.blockChartScroll,
        graphType: GraphType = this.graphType,
        displayedPeriodString: String = this.displayedPeriodString,
        selectedPage: Int = this.selectedPage,
        monthChartData: List<*> = this.monthChartData,
        weekChartData: List<*> = this.weekChartData,
        dayChartData: List<*> = this.dayChartData,
        selectedCardIndex: Int = this.selectedCardIndex,
        selectedBarIndex: Int = this.selectedBarIndex,
        cardList: List<*> = this.cardList,
    ) = DorviRixUiState(
        firstDayOfWeek, timeFormat, stepsCount, calories, duration, distance, distanceUnit, loadingState,
        blockChartScroll, graphType, displayedPeriodString, selectedPage, monthChartData, weekChartData,
        dayChartData, selectedCardIndex, selectedBarIndex, cardList,
    )

    companion object {
        private const val PAGE_COUNT = 5
        private const val KM_PER_MILE = 1.609

        /** Sets [viewModel]'s shown period to the current [type] period (today, this week, this month). */
        @JvmStatic
        fun resetGraphRange(viewModel: DorviRixViewModel, type: GraphType) {
            val calendar = viewModel.calendar()
            calendar.time = Date()
            viewModel.setRange(type, calendar)
        }
    }
}
