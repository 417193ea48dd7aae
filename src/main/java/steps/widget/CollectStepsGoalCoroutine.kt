package steps.widget

import kotlinx.coroutines.flow.update

/**
 * Runs as long as the goal flow emits. Each emission overwrites stepsGoal.
 */
internal suspend fun StepsWidgetViewModel.collectStepsGoalCoroutine() {
    dailyStepGoalUseCase
        .invoke()
        .collect { stepSettings ->
            _state.update { it.copy(stepsGoal = stepSettings.stepsGoal) }
        }
}
