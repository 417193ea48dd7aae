package app.ui2

import f0.HomeRepository
import kotlinx.coroutines.CoroutineScope

internal class ControllerSuspendLambda(
    val controller: HomeRepository,
    val sessionId: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; completes once awaitSession returns for sessionId.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        controller.awaitSession(sessionId)
    }
}
