/*
 * Writes the UI state's selected timer back through the repository as an update for the current
 * user.
 */
package app.timer.state

import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel

internal suspend fun TimerListViewModel.saveTimerState() {
    val timer = (uiState.value as TimerListUiState).selectedTimer
    val userId = userAccountRepository.getUserOid()
    watchListRepository.updateCountdown(
        userId = userId,
        countdown = timer
    )
}
