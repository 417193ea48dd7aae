/*
 * Shows the refreshing state, waits, marks the repository as refreshed and reloads the step data.
 */
package dailysteps

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RefreshStepsAction(
    private val viewModel: DailyStepsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var state = this.viewModel.getCurrentState()
        this.viewModel.setState(state.copy(isRefreshing = true))
        // Holds for 1000 ms with isRefreshing true before the repository is marked and the data
        // reloaded.
        delay(1000L)
        this.viewModel.dailyStepsSource.repository.setRefreshed(true)
        this.viewModel.loadStepData()
    }
}
