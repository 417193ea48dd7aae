package app.dashboard

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's watches flow with a [WatchVersionChecker].
 */
class DashboardStateCollector(val viewModel: DashboardViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * This suspends for as long as the watches flow emits. Each value goes to a checker bound to
     * this view model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.watchRepository.watchesFlow.collect(WatchVersionChecker(viewModel))
    }
}
