package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The splash screen's sign-in step: the stored user is fetched again (StartupViewModel.refreshUser);
 * with a user the signed-in outcome runs, otherwise (no user, or the check failed) the signed-out
 * one. The outcomes start activities, so they run on the main thread.
 */
class AutoSignInCoroutine(
    private val viewModel: StartupViewModel,
    private val onLoggedIn: () -> Unit,
    private val onLoggedOut: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = viewModel.refreshUser()
        withContext(Dispatchers.Main) {
            if (user != null) onLoggedIn() else onLoggedOut()
        }
    }
}
