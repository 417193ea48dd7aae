package app.watch.password

import app.device.DeviceSession
import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body of the password screen's device job (ObserveDeviceStateCoroutine launches it): the
 * password status [session]'s watch reports ends the loading once it changes
 * (WatchPasswordWatchObserver, collector kind 1); the link itself is followed by
 * WatchPasswordSyncCollector.
 */
class RefreshDeviceCoroutine(
    private val viewModel: WatchPasswordViewModel,
    private val session: DeviceSession,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WatchPasswordWatchObserver(viewModel, session).observe()
    }
}
