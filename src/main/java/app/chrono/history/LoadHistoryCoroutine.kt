/*
 * Starts two independent collectors in the given scope, one for split records and one for lap
 * records. Each rebuilds its list through buildHistoryItems when its records or either format
 * setting changes. launchIn returns at once, so this function does not wait for any collection.
 */
package app.chrono.history

import com.fenbetia.chronosnba.domain.model.ChronoType
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn

// Collects splits and laps together with the time and date format settings in this scope.
internal suspend fun CoroutineScope.loadHistoryCoroutine(viewModel: ChronoHistoryViewModel) {
    // combine builds nothing until all three flows have emitted once. After that, any emission
    // rebuilds the list with the latest value of each flow.
    combine(
        viewModel.getChronosUseCase.chronoRepository.getAllChronoData(ChronoType.SPLITS),
        viewModel.settingsRepository.timeFormat().distinctUntilChanged(),
        viewModel.settingsRepository.dateFormat().distinctUntilChanged()
    ) { splits, timeFormat, dateFormat ->
        buildHistoryItems(
            items = splits,
            timeFormat = timeFormat,
            dateFormat = dateFormat,
            viewModel = viewModel,
            mode = 0
        )
    }.launchIn(this)

    // This collector subscribes to the format flows separately from the splits collector. Mode 1
    // makes buildHistoryItems write the laps list.
    combine(
        viewModel.getChronosUseCase.chronoRepository.getAllChronoData(ChronoType.LAPS),
        viewModel.settingsRepository.timeFormat().distinctUntilChanged(),
        viewModel.settingsRepository.dateFormat().distinctUntilChanged()
    ) { laps, timeFormat, dateFormat ->
        buildHistoryItems(
            items = laps,
            timeFormat = timeFormat,
            dateFormat = dateFormat,
            viewModel = viewModel,
            mode = 1
        )
    }.launchIn(this)

}
