package app.chrono

import chrono.ChronoLog

/**
 * Immutable screen state. Only dateTimeFormatted is required; every other reference field may be
 * null.
 */
data class ChronoListUiState @JvmOverloads constructor(
    @JvmField val chronoLog: ChronoLog?,
    @JvmField val dateTimeFormatted: String,
    @JvmField val description: String?,
    @JvmField val selectedWatchSN: String?,
    @JvmField val averageLap: Double?,
    @JvmField val minLap: Int?,
    @JvmField val maxLap: Int?,
    @JvmField val totalLap: Int?,
    /**
     * Whether a watch is connected: the view model's set of connected watches' serial numbers
     * (chronoItems) is not empty (ChronoStateUpdateLambda case 5).
     */
    @JvmField val hasItems: Boolean = false,
) {
    /** The screen's "connect watch" banner shows while no watch is connected ([hasItems]). */
    val isWatchConnected: Boolean get() = hasItems

    // Bits of mask select the default value for the matching parameter.
    constructor(isWatchConnected: Boolean, mask: Int) : this(
        null, (if ((mask and 2) != 0) "" else null)!!, null, null, null, null, null, null,
        if ((mask and 256) != 0) false else isWatchConnected,
    )

    /** The log shown, if any ([chronoLog]). */
    val log: ChronoLog? get() = chronoLog

    /** When the shown log was recorded, formatted ([dateTimeFormatted]). */
    val lastScanTime: String? get() = dateTimeFormatted

    /** The shown log's total time ([ChronoLog.totalDuration], milliseconds) as the chrono shows it. */
    val totalTime: String? get() = chronoLog?.let { formatChronoTime(it.totalDuration()) }

    companion object {
        // Bits of i select the fields that are taken over from chronoListUiState. A null str is
        // allowed when bit 2 takes the source's value.
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(chronoListUiState: ChronoListUiState, chronoLog: ChronoLog?, str: String?, str2: String?, str3: String?, d: Double?, num: Int?, num2: Int?, num3: Int?, z: Boolean, i: Int): ChronoListUiState =
            ChronoListUiState(
                if ((i and 1) != 0) chronoListUiState.chronoLog else chronoLog,
                (if ((i and 2) != 0) chronoListUiState.dateTimeFormatted else str)!!,
                if ((i and 4) != 0) chronoListUiState.description else str2,
                if ((i and 8) != 0) chronoListUiState.selectedWatchSN else str3,
                if ((i and 16) != 0) chronoListUiState.averageLap else d,
                if ((i and 32) != 0) chronoListUiState.minLap else num,
                if ((i and 64) != 0) chronoListUiState.maxLap else num2,
                if ((i and 128) != 0) chronoListUiState.totalLap else num3,
                if ((i and 256) != 0) chronoListUiState.hasItems else z,
            )
    }
}

/** [millis] as a chrono time: "mm:ss.cc", with the hours in front ("h:mm:ss.cc") from one hour on. */
fun formatChronoTime(millis: Long): String {
    val centis = (millis / 10) % 100
    val seconds = (millis / 1000) % 60
    val minutes = (millis / 60_000) % 60
    val hours = millis / 3_600_000
    return if (hours > 0) {
        String.format(java.util.Locale.ROOT, "%d:%02d:%02d.%02d", hours, minutes, seconds, centis)
    } else {
        String.format(java.util.Locale.ROOT, "%02d:%02d.%02d", minutes, seconds, centis)
    }
}
