package app.chrono

import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the chrono log the screen shows (locally, then queued for sync); the screen then shows
 * whatever log its observation gives next. Nothing happens without a shown log.
 */
class ChronoLogDeleter(private val viewModel: ChronoListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val shownLog = (viewModel.uiStateFlow.value as ChronoListUiState).chronoLog ?: return
        viewModel.chronoLogRepository.deleteLog(shownLog)
    }
}
