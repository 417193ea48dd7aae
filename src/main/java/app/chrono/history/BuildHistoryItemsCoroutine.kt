/*
 * Turns ChronoLog records into display items and stores them in the view model's state. Mode 0
 * stores them as splits and any other mode as laps. Each item gets a formatted date/time and
 * elapsed time from the view model's formatters.
 */
package app.chrono.history

import chrono.ChronoLog
import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryViewModel

/**
 * Builds the displayed history list; mode 0 updates the splits, any other mode the laps.
 */
internal suspend fun buildHistoryItems(
    items: List<ChronoLog>,
    timeFormat: TimeFormat,
    dateFormat: DateFormat,
    viewModel: ChronoHistoryViewModel,
    mode: Int
) {
    // The formats are applied once per call, before any item is built.
    viewModel.applyFormats(
        timeFormat = timeFormat,
        dateFormat = dateFormat
    )

    suspend fun historyItem(chronoItem: ChronoLog): ChronoLogUi {
        val currentState = viewModel.uiState.value
        val currentItems = if (mode == 0) currentState.splits else currentState.laps
        // Matching by id keeps the full-screen flag of an item that is already shown across
        // rebuilds. A record that is not yet shown starts with false.
        val existing = currentItems.firstOrNull {
            it.data.id == chronoItem.id
        }

        val timeDate = viewModel.formatDateTime(chronoItem)
        val chronoTime = chronoItem.elapsedTime().formatTime(viewModel.timeFormatter)

        return ChronoLogUi(
            data = chronoItem,
            timeDateDisplay = timeDate,
            timeDisplay = chronoTime,
            isFullScreen = existing?.isFullScreen ?: false
        )
    }

    val updated = items.map { historyItem(it) }

    // All records are formatted first, so the state is replaced in one update rather than item by
    // item.
    if (mode == 0) {
        viewModel.updateState {
            copy(splits = updated)
        }
    } else {
        viewModel.updateState {
            copy(laps = updated)
        }
    }
}
