/*
 * Moves the pager back one page with animation, but only from the user-details step or a later
 * page.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState as HomeRepository
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingSteps
import kotlinx.coroutines.CoroutineScope

class GoToPreviousStepCoroutine(
    val stepController: HomeRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // From any page before the user-details step nothing happens, so this never scrolls below
        // USER_DETAILS.step minus one.
        if (stepController.currentPage >= OnBoardingSteps.USER_DETAILS.step) {
            stepController.animateScrollToPage(stepController.currentPage - 1)
        }
    }
}
