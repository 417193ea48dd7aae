package app.timer.state

import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel
import kotlinx.coroutines.launch

/** Replaces the screen state with [change] of it. */
private fun TimerListViewModel.update(change: (TimerListUiState) -> TimerListUiState) =
    setUiState { state: Any? -> change(state as TimerListUiState) }

/**
 * The timer list screen's [action]: state changes apply at once; saving and deleting run in the
 * view model's scope, and the stored countdowns flow back into the list.
 */
fun TimerListViewModel.handleAction(action: TimerAction) {
    when (action) {
        is SetSelectedTimer -> update { it.copy(selectedTimer = action.timer) }
        is SetTimerTitle -> update { it.copy(selectedTimer = it.selectedTimer.copy(title = action.title)) }
        is UpdateTimer -> update(SetTimerTimeLambda(action.hours, action.minutes, action.seconds))
        is ShowTimerBottomSheet -> update { it.copy(timerBottomSheetState = TimerBottomSheetState(action.show, action.isEdit)) }
        is ShowMaxTimerPopup -> update { it.copy(showMaxTimerPopup = action.show) }
        is ShowDeleteAllPopup -> update { it.copy(showDeleteAllPopup = action.show) }
        is SaveTimer -> {
            update { it.copy(timerBottomSheetState = TimerBottomSheetState(false, false)) }
            viewModelScope.launch { saveTimerState() }
        }
        is DeleteTimer -> viewModelScope.launch {
            watchListRepository.cleanStaleCountdowns(listOf(action.timer), userAccountRepository.getUserOid())
        }
        // A timer's start or reset button: the countdown stored and sent to that watch.
        is SetTimerOnWatch -> viewModelScope.launch { toggleTimer(action.startTimer, action.timer, action.watchId) }
        is DeleteAllTimers -> {
            update { it.copy(showDeleteAllPopup = false) }
            viewModelScope.launch { deleteAllTimers() }
        }
    }
}
