package app.stepsgoal

import app.compose.lambdas.EventCollector
import app.sync7.StepGoalFlowProvider
import com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal.SetStepGoalViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the step goal screen's state on the stored goal: each goal the setting emits becomes the
 * view model's SetStepGoalUiState (EventCollector case 9). Runs until the view model is cleared.
 */
class ObserveStepGoalCoroutine(
    private val stepGoalFlowProvider: StepGoalFlowProvider,
    private val viewModel: SetStepGoalViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        stepGoalFlowProvider.stepGoalFlow().collect(EventCollector(viewModel, 9))
    }
}
