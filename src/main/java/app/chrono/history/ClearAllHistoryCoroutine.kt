/*
 * Logs an analytics event, then asks the repository to delete all chronos of the chronoType read
 * from the current UI state.
 */
package app.chrono.history

import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryViewModel

internal suspend fun clearAllHistoryCoroutine(viewModel: ChronoHistoryViewModel) {
    viewModel.analytics.logEvent(
        "data_all_deleted",
        mapOf(
            "data_type" to "chronographs"
        )
    )
    val chronos = viewModel.uiState.value.chronoType
    viewModel.deleteChronosUseCase.chronoRepository.deleteAllChronos(chronos)
}
