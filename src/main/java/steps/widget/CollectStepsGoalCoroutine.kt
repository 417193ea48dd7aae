package steps.widget

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as long as the goal flow emits. Each emission (a number of steps) overwrites targetSteps;
 * mask 2031 keeps every other field.
 */
internal class CollectDailyStepGoalCoroutine(
    private val viewModel: StepsWidgetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.dailyStepGoalUseCase
            .stepGoalFlow()
            .collect { stepsGoal ->
                val targetSteps = (stepsGoal as Number).toInt()
                viewModel.setUiState(StepsWidgetUIState.copy(viewModel.getUiState(), null, false, 0, targetSteps, null, 0.0, 0.0, null, 0, null, 2031))
            }
    }
}
