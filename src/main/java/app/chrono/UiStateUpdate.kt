package app.chrono

import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListViewModel
import app.alarm2.Timezone

// Reformats the date and time of the current chrono log, if any
class UiStateUpdate(
    private val viewModel: ChronoListViewModel,
    private val timezone: Timezone?
) : (ChronoListUiState) -> ChronoListUiState {
    override fun invoke(uiState: ChronoListUiState): ChronoListUiState {
        // With no chrono log the state is returned as is, so dateTimeFormatted keeps its previous
        // value.
        val chronoLogValue = uiState.chronoLog ?: return uiState
        return uiState.copy(
            dateTimeFormatted = ChronoListViewModel.formatTimestamp(viewModel, timezone, chronoLogValue)
        )
    }
}
