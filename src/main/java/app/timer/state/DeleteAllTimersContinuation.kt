/*
 * Records a data_all_deleted event tagged timers, then calls the watch-list repository's
 * deleteCountdowns.
 */
package app.timer.state

import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel

internal suspend fun TimerListViewModel.deleteAllTimers() {
    observeTimersUseCase.logEvent("data_all_deleted", mapOf("data_type" to "timers"))
    watchListRepository.deleteCountdowns()
}
