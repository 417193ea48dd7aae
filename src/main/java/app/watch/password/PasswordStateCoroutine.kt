package app.watch.password

import app.device.DeviceSession
import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body of the password screen's status job (ObservePasswordStateCoroutine launches it): follows
 * the password status [session]'s watch reports, until the job is cancelled.
 */
class PasswordStateCoroutine(
    private val viewModel: WatchPasswordViewModel,
    private val session: DeviceSession,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WatchPasswordWatchObserver(viewModel, session).observe()
    }
}
