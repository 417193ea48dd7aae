package app.onboarding

import app.home.HomeRepository
import kotlinx.coroutines.CoroutineScope

class GoToNextStepCoroutine(
    val stepController: HomeRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when canGoNext is false; otherwise it advances exactly one step.
        if (stepController.canGoNext()) {
            stepController.goToStep(stepController.currentStep() + 1)
        }
    }
}
