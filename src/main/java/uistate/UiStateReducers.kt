package uistate

import app.chrono.ChronoListUiState

/** Reducers of the chrono screen's state that need nothing but the state. */
object UiStateReducers {
    /** No chrono log selected: the log, its texts and its statistics are cleared. */
    @JvmField
    val clearSelection: (ChronoListUiState) -> ChronoListUiState = { state ->
        state.copy(
            chronoLog = null,
            dateTimeFormatted = "",
            description = null,
            selectedWatchSN = null,
            averageLap = null,
            minLap = null,
            maxLap = null,
            totalLap = null,
        )
    }
}
