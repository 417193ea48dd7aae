package selection

import app.alarm2.Timezone
import app.chrono.ChronoListUiState
import chrono.ChronoLog
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListViewModel

/**
 * The chrono screen's state once a chrono log is selected: the log, its date and time formatted in
 * [timezone], its name, the watch it came from, its lap statistics and its number of laps. [kind] is the update's
 * number in the screen's reducers (20 for a selection).
 */
class ChronoSelectedUpdate(
    private val kind: Int,
    private val chronoLog: ChronoLog,
    private val viewModel: ChronoListViewModel,
    private val timezone: Timezone?,
) : (ChronoListUiState) -> ChronoListUiState {
    override fun invoke(state: ChronoListUiState): ChronoListUiState {
        val statistics = chronoLog.statistics
        return state.copy(
            chronoLog = chronoLog,
            dateTimeFormatted = ChronoListViewModel.formatTimestamp(viewModel, timezone, chronoLog),
            description = chronoLog.name,
            selectedWatchSN = chronoLog.watchSerialNumber,
            averageLap = statistics?.averageLapTime?.toDouble(),
            minLap = statistics?.minLapTime,
            maxLap = statistics?.maxLapTime,
            totalLap = chronoLog.durations.size,
        )
    }
}
