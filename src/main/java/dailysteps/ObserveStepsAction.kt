package dailysteps

import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel
import kotlinx.coroutines.CoroutineScope

class ObserveStepsAction(
    private val viewModel: DailyStepsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends while the step goal keeps emitting; DailyStepsStateCollector (kind 0) receives each value.
        this.viewModel.preferencesRepository.stepGoalFlow().collect(
            DailyStepsStateCollector(this.viewModel, 0)
        )
    }
}
