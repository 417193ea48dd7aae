package app.onboarding

import androidx.compose.foundation.pager.PagerState as HomeRepository
import kotlinx.coroutines.CoroutineScope

class GoToNextStepCoroutine(
    val stepController: HomeRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing on the last page (canScrollForward false); otherwise it advances one step.
        if (stepController.canScrollForward) {
            stepController.animateScrollToPage(stepController.currentPage + 1)
        }
    }
}
