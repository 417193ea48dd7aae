/*
 * Holds what the Chrono widget shows: its state, whether it is selected, the latest log with its
 * formatted date-time, and whether the no-logs message shows; a static helper copies it from a
 * bitmask.
 */
package garvotix

import chrono.ChronoLog
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState

data class ChronosWidgetUIState(
    @JvmField val state: WidgetState,
    @JvmField val isSelected: Boolean,
    @JvmField val chronoLog: ChronoLog?,
    @JvmField val chronoLogDateTime: String,
    @JvmField val shouldDisplayNoChronoLogs: Boolean,
) {
    companion object {
        /**
         * Each set bit of i keeps the old field (1 state, 2 isSelected, 4 chronoLog, 8
         * chronoLogDateTime), so i = 5 keeps state and chronoLog and takes z and str; a null state
         * or text not kept throws.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(chronosWidgetUIState: ChronosWidgetUIState, widgetState: WidgetState?, z: Boolean, chronoLog: ChronoLog?, str: String?, i: Int): ChronosWidgetUIState =
            ChronosWidgetUIState(
                (if ((i and 1) != 0) chronosWidgetUIState.state else widgetState)!!,
                if ((i and 2) != 0) chronosWidgetUIState.isSelected else z,
                if ((i and 4) != 0) chronosWidgetUIState.chronoLog else chronoLog,
                (if ((i and 8) != 0) chronosWidgetUIState.chronoLogDateTime else str)!!,
                if ((i and 16) != 0) chronosWidgetUIState.shouldDisplayNoChronoLogs else false,
            )
    }
}
