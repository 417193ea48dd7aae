package stepgoal

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.stepsgoal.SetStepGoalStateUpdater
import app.stepsgoal.SetStepGoalUiState
import com.fenbetia.chronosnba.presentation.feature.dailysteps.stepsgoal.SetStepGoalFragment
import kotlinx.coroutines.launch

/**
 * Click handler of the step goal screen; the code tells the buttons apart: 0 is Back, 2 is Done
 * and 3 is Reset my goal.
 */
class SetStepGoalClickAction(
    private val fragment: SetStepGoalFragment,
    private val code: Int,
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        when (code) {
            // Back leaves the screen and drops the choice.
            0 -> fragment.findNavController().navigateUp()
            // Done stores the goal shown on the wheel, then leaves the screen. The goal is stored and sent
            // to the watches in the repository's scope: leaving the screen (its view model's scope ends)
            // does not stop it.
            2 -> {
                val goal = (viewModel.stepGoalState.value as SetStepGoalUiState).selectedGoal
                val goals = viewModel.stepsGoalRepository
                goals.activityRepository.scope.launch { goals.recordGoal(goal) }
                fragment.findNavController().navigateUp()
            }
            // Reset puts the wheel back on the default goal the screen starts with; Done stores it.
            else -> viewModel.viewModelScope.launch(block = SetStepGoalStateUpdater(viewModel, DEFAULT_GOAL, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    private companion object {
        /** The goal SetStepGoalViewModel shows before the stored one arrives. */
        const val DEFAULT_GOAL = 5000
    }
}
