package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetches the stored user's account again (StartupViewModel.refreshUser); launched by
 * authenticateAndContinue when a user id is stored, and not awaited.
 */
class SplashFetchCoroutine(
    private val viewModel: StartupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshUser()
    }
}
