/*
 * Sends the current UI timer list and the user id to the repository's cleanStaleCountdowns.
 */
package app.timer.state

import app.alarm2.Timer2
import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel

internal suspend fun TimerListViewModel.saveTimerList() {
    // The cast fails if uiState holds any other state type.
    @Suppress("UNCHECKED_CAST")
    val timers = (uiState.value as TimerListUiState).timers as List<Timer2>
    val userId = userAccountRepository.getUserOid()
    watchListRepository.cleanStaleCountdowns(timers, userId)
}
