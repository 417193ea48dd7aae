package app.onboarding

import app.home.HomeRepository
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingSteps
import kotlinx.coroutines.CoroutineScope

class GoToPreviousStepCoroutine(
    val stepController: HomeRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Back does nothing before user details. From user details it still moves one step lower.
        if (stepController.currentStep() >= OnBoardingSteps.USER_DETAILS.step) {
            stepController.goToStep(stepController.currentStep() - 1)
        }
    }
}
