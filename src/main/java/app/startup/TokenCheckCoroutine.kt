package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched as the splash hands over to the main screen: synchronises the signed-in user with the
 * backend, which exercises the stored session (an expired one is refreshed or ends in a logout by
 * the HTTP layer), then hands the app's push token to the backend for that user.
 */
class TokenCheckCoroutine(
    private val viewModel: StartupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.synchronizeUser()
        viewModel.updatePushToken()
    }
}
