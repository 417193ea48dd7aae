package app.mywatch

import app.alarm2.WatchState

/**
 * Equality and hash cover all five fields. Default: empty watch, name counted as valid, no reset,
 * dev mode off, font transfer idle.
 */
data class MyWatchUiState(
    @JvmField val watch: WatchState = WatchState(null, null, null, null, null, null, null, null, null, 0L, 8191),
    @JvmField val isWatchNameValid: Boolean = true,
    @JvmField val shouldResetWatchName: Boolean = false,
    @JvmField val devMode: Boolean = false,
    @JvmField val fontView: FontTransferState2 = IdleFontTransferState.INSTANCE,
    /** The watch's data is being loaded (refresh or first load). */
    @JvmField val isLoading: Boolean = false,
    /** The last load failed. */
    @JvmField val hasError: Boolean = false,
) {
    companion object {
        // Set bits in i keep the current value instead of the passed argument.
        // Example: i = 0x1E keeps every current field except watch, which takes watchState.
        @JvmStatic
        fun copy(myWatchUiState: MyWatchUiState, watchState: WatchState?, z: Boolean, z2: Boolean, z3: Boolean, fontTransferState: FontTransferState2?, i: Int): MyWatchUiState =
            MyWatchUiState(
                (if ((i and 1) != 0) myWatchUiState.watch else watchState)!!,
                if ((i and 2) != 0) myWatchUiState.isWatchNameValid else z,
                if ((i and 4) != 0) myWatchUiState.shouldResetWatchName else z2,
                if ((i and 8) != 0) myWatchUiState.devMode else z3,
                (if ((i and 16) != 0) myWatchUiState.fontView else fontTransferState)!!,
                myWatchUiState.isLoading,
                myWatchUiState.hasError,
            )
    }
}
