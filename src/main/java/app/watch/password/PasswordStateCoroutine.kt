package app.watch.password

import app.device.DeviceSession
import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body of the password screen's status job (ObservePasswordStateCoroutine launches it): the
 * screen follows the stored password status of [session]'s watch (WatchPasswordStatusLoader,
 * collector kind 0), until the job is cancelled.
 */
class PasswordStateCoroutine(
    private val viewModel: WatchPasswordViewModel,
    private val session: DeviceSession,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WatchPasswordStatusLoader(viewModel, session).load()
    }
}
