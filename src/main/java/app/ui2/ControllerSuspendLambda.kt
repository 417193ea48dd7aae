package app.ui2

import androidx.compose.foundation.pager.PagerState as HomeRepository
import kotlinx.coroutines.CoroutineScope

internal class ControllerSuspendLambda(
    val controller: HomeRepository,
    val sessionId: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; completes once the animated scroll to sessionId ends for sessionId.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        controller.animateScrollToPage(sessionId)
    }
}
