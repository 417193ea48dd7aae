package app.chrono

import chrono.ChronoLog

/** The same list state with the named values replaced, as the collectors write it back. */
fun ChronoListUiState.copy(
    chronoLog: ChronoLog? = this.chronoLog,
    dateTimeFormatted: String = this.dateTimeFormatted,
    description: String? = this.description,
    selectedWatchSN: String? = this.selectedWatchSN,
    averageLap: Double? = this.averageLap,
    minLap: Int? = this.minLap,
    maxLap: Int? = this.maxLap,
    totalLap: Int? = this.totalLap,
    isWatchConnected: Boolean = this.isWatchConnected,
): ChronoListUiState = ChronoListUiState(
    chronoLog, dateTimeFormatted, description, selectedWatchSN, averageLap, minLap, maxLap, totalLap, isWatchConnected,
)
