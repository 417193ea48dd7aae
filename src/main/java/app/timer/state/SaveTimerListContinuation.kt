package app.timer.state

import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel

internal suspend fun TimerListViewModel.saveTimerList() {
    // Uses the timer list as it is in UI state when called.
    val timers = uiState.value.timers
    val userId = userAccountRepository.getUserOid()
    watchListRepository.cleanStaleCountdowns(timers, userId)
}
