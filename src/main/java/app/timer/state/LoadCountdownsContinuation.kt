package app.timer.state

import com.fenbetia.chronosnba.presentation.feature.timer.model.TimerListViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Suspends while both flows are collected. Nothing is refreshed until each flow has emitted once;
 * stored countdowns come first in the merged list.
 */
internal suspend fun TimerListViewModel.loadCountdowns() {
    val userId = userAccountRepository.getUserOid()
    val countdowns = watchListRepository.countDownDao.getAllCountdowns(userId)
        .map { entities -> entities.map { it.toTimer() } }
    val watchList = getWatchListUseCase.syncFonts()
    // Keeps the timer list and the watch list in sync with the stored countdowns and the watches.
    combine(countdowns, watchList) { countdownsList, watchListCountdowns ->
        refreshTimers(countdownsList, watchListCountdowns.orEmpty())
    }.collect()
}

/**
 * [loadCountdowns] as the coroutine block the view model's constructor launches in its scope
 * (the completion it is built with is not used: the launch supplies its own).
 */
class LoadCountdownsContinuation(
    private val viewModel: TimerListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadCountdowns()
}
