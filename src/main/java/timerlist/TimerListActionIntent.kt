package timerlist

import app.alarm2.Timer2

/**
 * What the timer list screen asks its view model to do: the user's taps on the list, its
 * dialogs and its bottom sheet. The view model answers each with a new TimerListUiState.
 */
sealed class TimerListActionIntent {

    /** Removes every saved timer (confirmed in the delete-all dialog). */
    object DeleteAllTimers : TimerListActionIntent() {
        override fun toString(): String = "DeleteAllTimers"
    }

    /** Removes [timer] (the swipe-to-delete button of its card). */
    data class DeleteTimer(val timer: Timer2) : TimerListActionIntent()

    /** Makes [timer] the one the bottom sheet edits. */
    data class SetSelectedTimer(val timer: Timer2) : TimerListActionIntent()

    /** Shows or hides the delete-all confirmation. */
    data class ShowDeleteAllAlert(val show: Boolean) : TimerListActionIntent()

    /** Shows or hides the popup telling that no more timers can be saved. */
    data class ShowMaxTimerPopup(val show: Boolean) : TimerListActionIntent()

    /** Opens or closes the timer's bottom sheet; [isNewTimer] tells whether it edits a new timer. */
    data class ShowTimerBottomSheet(val show: Boolean, val isNewTimer: Boolean) : TimerListActionIntent()
}
