/*
 * Deletes the record behind one displayed history item through the chrono repository.
 */
package app.chrono.history

import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryViewModel

internal suspend fun historyItemDeleteCoroutine(
    viewModel: ChronoHistoryViewModel,
    item: ChronoLogUi
) {
    viewModel.deleteChronosUseCase.chronoRepository.deleteChrono(item.data)
}
