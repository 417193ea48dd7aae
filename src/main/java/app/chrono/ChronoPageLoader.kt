package app.chrono

import actions.ActionLambda
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListViewModel
import kotlinx.coroutines.CoroutineScope

// Sends the key for the current chrono log to the repository, then updates the screen state.
class ChronoPageLoader(val viewModel: ChronoListViewModel, val key: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a current chrono log there is nothing to rename, so neither the repository nor
        // the UI state is touched.
        val currentLog = (viewModel.uiStateFlow.value as ChronoListUiState).chronoLog
            ?: return
        viewModel.chronoLogRepository.rename(currentLog.id, key)
        ChronoListViewModel.updateUiState(viewModel, ActionLambda(14, currentLog, key))
    }
}
