/*
 * Scrolls the pager with animation straight to the user-details page from any current page,
 * suspending until the scroll finishes or is interrupted.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState as HomeRepository
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingSteps
import kotlinx.coroutines.CoroutineScope

class GoToUserDetailsCoroutine(
    val stepController: HomeRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        stepController.animateScrollToPage(OnBoardingSteps.USER_DETAILS.step)
    }
}
