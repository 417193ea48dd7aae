/*
 * Holds the timer list screen's state. A new state comes from the data class copy or from the
 * masked copy below, which keeps each field whose bit is set and takes the argument for every
 * other field.
 */
package app.timer.state

import app.alarm2.SortableWatch
import app.alarm2.Timer2

data class TimerListUiState(
    @JvmField val timers: List<Timer2>,
    @JvmField val activeWatch: SortableWatch?,
    @JvmField val watchList: List<Any?>,
    @JvmField val showMaxTimerPopup: Boolean,
    @JvmField val showDeleteAllPopup: Boolean,
    @JvmField val selectedTimer: Timer2,
    @JvmField val timerBottomSheetState: TimerBottomSheetState,
) {
    /**
     * For example, n = 1 keeps the timers and takes every other field from the arguments, with
     * activeWatch null. A null list, timer or sheet state whose bit is clear throws a
     * NullPointerException.
     */
    companion object {
        // Each set bit of n keeps the matching field of the given state; the active watch is cleared unless kept.
        @JvmStatic
        fun copy(timerListUiState: TimerListUiState, newTimers: List<Timer2>?, watchList: List<Any?>?, showMaxTimerPopup: Boolean, showDeleteAllPopup: Boolean, timer: Timer2?, timerBottomSheetState: TimerBottomSheetState?, n: Int): TimerListUiState =
            TimerListUiState(
                (if ((n and 1) != 0) timerListUiState.timers else newTimers)!!,
                if ((n and 2) != 0) timerListUiState.activeWatch else null,
                (if ((n and 4) != 0) timerListUiState.watchList else watchList)!!,
                if ((n and 8) != 0) timerListUiState.showMaxTimerPopup else showMaxTimerPopup,
                if ((n and 16) != 0) timerListUiState.showDeleteAllPopup else showDeleteAllPopup,
                (if ((n and 32) != 0) timerListUiState.selectedTimer else timer)!!,
                (if ((n and 64) != 0) timerListUiState.timerBottomSheetState else timerBottomSheetState)!!,
            )
    }
}
