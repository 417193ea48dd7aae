/*
 * Resets the view model to a day range, blanks the graph while showing the start date, then
 * requests day pages.
 */
package app.dorvirix

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.GraphType
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel

class DayGraphLoader(private val viewModel: DorviRixViewModel) {
    suspend fun load() {
        // Runs before the next two steps, which read graphState.start.
        DorviRixViewModel.resetGraphRange(viewModel, GraphType.DAY)
        val ug = viewModel.mutableUiState
        ug.value = ug.value.copy(graphType = GraphType.EMPTY, displayedPeriodString = viewModel.formatDate(viewModel.graphState.start))
        viewModel.stepsRepository.loadDays(viewModel.graphState.start, viewModel.pageCount, viewModel.pageSize, DorviRixResultHandler(viewModel, 2))
    }
}
