/*
 * Applies a loaded step-history result to the view model's UI state, choosing the chart kind by
 * the type code given at construction. Codes 0 to 4 read the result's data as a list of pages of
 * step entries. Each page becomes one chart item, and the middle page becomes the selection. The
 * state is copied with the new chart list, date text and selected index, and then navigation,
 * details and the graph range are updated. Any other code reads the result as a Boolean and only
 * switches the content state to loading when it is true.
 */
package app.dorvirix

import app.chart.DayStepChartData
import app.chart.MonthStepChartData
import app.chart.WeekStepChartData
import org.joda.time.DateTime as DateTimeValue
import app.network.CompletableResultWrapper
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.GraphType
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel

class DorviRixResultHandler(
    private val viewModel: DorviRixViewModel,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Codes 0 to 4 all cast to the wrapper; a result of another runtime type throws
        // ClassCastException here.
        when (type) {
            0 -> handleResult(result as CompletableResultWrapper)
            1 -> handleResult(result as CompletableResultWrapper)
            2 -> handleResult(result as CompletableResultWrapper)
            3 -> handleResult(result as CompletableResultWrapper)
            4 -> handleResult(result as CompletableResultWrapper)
            else -> {
                // Any other code needs a Boolean result; false leaves the UI state untouched.
                val isDataFromDatabase = result as Boolean
                if (isDataFromDatabase) {
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        contentState = LoadingState.INSTANCE
                    )
                }
            }
        }
    }

    private fun handleResult(result: CompletableResultWrapper) {
        // Generics are erased, so this cast is unchecked; a wrong element type only fails later
        // when an entry's fields are read.
        @Suppress("UNCHECKED_CAST")
        val pages = result.data as List<List<StepsEntry>>
        // The page in the middle of the loaded range is the one shown
        val middle = pages[viewModel.pageCount / 2]
        // The pages list must hold more than pageCount / 2 items, or the lookup above throws
        // IndexOutOfBoundsException. For example, pageCount 3 picks page 1 and pageCount 4 picks
        // page 2.
        viewModel.updateTotals(result.summary, middle)
        val range: GraphRange
        val index: Int
        // Codes 0 and 2 build day charts, 1 and 3 build month charts, and any other code builds
        // week charts. Codes 2, 3 and the rest also set graphType, while 0 and 1 keep the current
        // one.
        when (type) {
            0 -> {
                val chartData = pages.map { entries ->
                    DayStepChartData(entries.map { it.steps })
                }
                // The state is read after resetSelection, so the copy starts from whatever
                // resetSelection left in it.
                viewModel.resetSelection()
                val value = viewModel._uiState.value
                range = viewModel.graphRange
                val dateText = viewModel.formatDay(range.startDate)
                index = viewModel.pageCount / 2
                viewModel._uiState.value = value.copy(
                    dateText = dateText,
                    selectedIndex = index,
                    dayData = chartData,
                    selectedEntries = viewModel.selectionOf(pages[index])
                )
            }

            1 -> {
                // Month and year come from each page's first entry, so an empty page throws
                // NoSuchElementException.
                val chartData = pages.map { entries ->
                    MonthStepChartData(entries.map { it.steps }, entries.first().month, entries.first().year)
                }
                viewModel.resetSelection()
                val value = viewModel._uiState.value
                range = viewModel.graphRange
                val dateText = viewModel.monthFormatter.format(DateTimeValue(range.startDate))
                index = viewModel.pageCount / 2
                val selection = viewModel.selectionOf(pages[index])
                viewModel._uiState.value = value.copy(
                    dateText = dateText!!,
                    selectedIndex = index,
                    monthData = chartData,
                    selectedEntries = selection
                )
            }

            2 -> {
                val chartData = pages.map { entries ->
                    DayStepChartData(entries.map { it.steps })
                }
                val calendar = viewModel.calendar()
                range = viewModel.graphRange
                calendar.time = range.startDate
                viewModel.calendar().time = range.endDate
                viewModel.resetSelection()
                val value = viewModel._uiState.value
                val dateText = viewModel.formatDay(range.startDate)
                index = viewModel.pageCount / 2
                viewModel._uiState.value = value.copy(
                    graphType = GraphType.DAY,
                    dateText = dateText,
                    selectedIndex = index,
                    dayData = chartData,
                    selectedEntries = viewModel.selectionOf(pages[index])
                )
            }

            3 -> {
                val chartData = pages.map { entries ->
                    MonthStepChartData(entries.map { it.steps }, entries.first().month, entries.first().year)
                }
                viewModel.resetSelection()
                val value = viewModel._uiState.value
                range = viewModel.graphRange
                val dateText = viewModel.monthFormatter.format(DateTimeValue(range.startDate))
                index = viewModel.pageCount / 2
                val selection = viewModel.selectionOf(pages[index])
                viewModel._uiState.value = value.copy(
                    graphType = GraphType.MONTH,
                    dateText = dateText!!,
                    selectedIndex = index,
                    monthData = chartData,
                    selectedEntries = selection
                )
            }

            else -> {
                // Week number and year are taken from the first entry of each page, so every page
                // must be non-empty.
                val chartData = pages.map { entries ->
                    WeekStepChartData(entries.first().weekOfYear, entries.first().year, entries.map { it.steps })
                }
                viewModel.resetSelection()
                val value = viewModel._uiState.value
                range = viewModel.graphRange
                // Week text spans the whole range, for example start and end dates joined as
                // "start - end".
                val dateText = "${viewModel.dateFormatter.format(DateTimeValue(range.startDate))} - " +
                    "${viewModel.dateFormatter.format(DateTimeValue(range.endDate))}"
                index = viewModel.pageCount / 2
                viewModel._uiState.value = value.copy(
                    graphType = GraphType.WEEK,
                    dateText = dateText,
                    selectedIndex = index,
                    weekData = chartData,
                    selectedEntries = viewModel.selectionOf(pages[index])
                )
            }
        }
        // Navigation and details run after the new UI state is published, and both use the same
        // middle index as the selection.
        viewModel.updateNavigation()
        viewModel.showDetails(pages[index])
        // The range stores the loaded pages and the middle index last, after navigation and
        // details have run.
        range.currentIndex = index
        range.pages = pages
    }
}
