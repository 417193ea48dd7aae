/*
 * Reacts to each value from the loader's flow by passing exactly one reducer to
 * ChronoListViewModel.updateUiState.
 */
package app.chrono

import chrono.ChronoLog as ChronoLogLike
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListViewModel
import kotlinx.coroutines.flow.FlowCollector
import selection.ChronoSelectedUpdate
import uistate.UiStateReducers

// Handles chrono log selection by fetching timezone and updating UI state
class ChronoSelectionCollector(
    private val viewModel: ChronoListViewModel
) : FlowCollector<ChronoLogLike?> {

    override suspend fun emit(value: ChronoLogLike?) {
        // A null emission clears the selection and returns before the timezone lookup, so that
        // repository is not queried.
        if (value == null) {
            ChronoListViewModel.updateUiState(viewModel, UiStateReducers.clearSelection)
            return
        }
        val timezone = viewModel.timezoneRepository.getPrimaryTimezone()
        ChronoListViewModel.updateUiState(viewModel, ChronoSelectedUpdate(20, value, viewModel, timezone))
    }
}
