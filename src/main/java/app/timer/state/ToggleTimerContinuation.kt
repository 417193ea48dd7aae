/*
 * Tracks a start or reset event for the timer, then has the repository sync its countdown.
 */
package app.timer.state

import app.alarm2.Timer2
import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel

internal suspend fun TimerListViewModel.toggleTimer(
    isTimerStarted: Boolean,
    timer: Timer2,
    teamsCombinedName: String,
) {
    // true picks timer_started and false picks timer_reseted.
    val isWatchTimer = if (isTimerStarted) "timer_started" else "timer_reseted"
    timerUseCase.trackTimedEvent(isWatchTimer, timer, withButtonName = false, null)
    val userId = userAccountRepository.getUserOid()

    // The same started flag that chose the event name is passed here.
    watchListRepository.syncWatchCountdowns(
        isSyncWatchTimer = timer,
        userId = userId,
        gameWatchName = teamsCombinedName,
        started = isTimerStarted
    )
}
