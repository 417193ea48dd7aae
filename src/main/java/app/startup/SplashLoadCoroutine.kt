package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs once when StartupViewModel is built: brings the release-note state in step with the
 * installed build (see StartupViewModel.handleReleaseNotes).
 */
class SplashLoadCoroutine(
    private val viewModel: StartupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleReleaseNotes()
    }
}
