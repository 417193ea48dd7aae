/*
 * Resets the view model to a week range, blanks the graph while showing the start and end dates,
 * then requests week pages.
 */
package app.dorvirix

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.GraphType
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel

class WeekGraphLoader(private val viewModel: DorviRixViewModel) {
    suspend fun load() {
        DorviRixViewModel.resetGraphRange(viewModel, GraphType.WEEK)
        val ug = viewModel.mutableUiState; val graphState = viewModel.graphState
        // The label joins the day-formatted start and end with a spaced dash.
        ug.value = ug.value.copy(graphType = GraphType.EMPTY, displayedPeriodString = viewModel.dayFormatter.print(org.joda.time.DateTime(graphState.start)) + " - " + viewModel.dayFormatter.print(org.joda.time.DateTime(graphState.end)))
        viewModel.stepsRepository.loadWeeks(graphState.start, viewModel.pageCount, viewModel.pageSize, DorviRixResultHandler(viewModel, 4))
    }
}
