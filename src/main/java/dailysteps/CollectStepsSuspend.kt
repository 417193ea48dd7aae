package dailysteps

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CollectStepsSuspend(
    private val viewModel: DailyStepsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends for as long as state keeps emitting, passing each value to StateUpdateJob.
        viewModel.dataUseCase.repository.state.onEach(StateUpdateJob(viewModel, null)).collect()
    }
}
