/*
 * Resets the view model to a month range, blanks the graph while showing the start month, then
 * requests month pages.
 */
package app.dorvirix

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.GraphType
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel

class MonthGraphLoader(private val viewModel: DorviRixViewModel) {
    suspend fun load() {
        DorviRixViewModel.resetGraphRange(viewModel, GraphType.MONTH)
        val ug = viewModel.mutableUiState
        // Wraps the start in a Joda DateTime for the month formatter.
        ug.value = ug.value.copy(graphType = GraphType.EMPTY, displayedPeriodString = viewModel.monthFormatter.print(org.joda.time.DateTime(viewModel.graphState.start)))
        // Passes handler kind 3; the day and week loaders pass 2 and 4.
        viewModel.stepsRepository.loadMonths(viewModel.graphState.start, viewModel.pageCount, viewModel.pageSize, DorviRixResultHandler(viewModel, 3))
    }
}
