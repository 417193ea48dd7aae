/*
 * Saves one timer as a countdown through the watch-list repository, under the current user's id.
 */
package app.timer.state

import app.alarm2.Timer2
import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel

internal suspend fun TimerListViewModel.saveTimer(timer: Timer2) {
    watchListRepository.saveCountdown(
        userId = userAccountRepository.getUserOid(),
        countdown = timer
    )
}
