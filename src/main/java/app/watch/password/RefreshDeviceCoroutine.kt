package app.watch.password

import app.device.DeviceSession
import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

/**
 * The body of the password screen's link job (ObserveDeviceStateCoroutine launches it): each
 * state of [session]'s link updates the loading flag, until the first disconnection.
 */
class RefreshDeviceCoroutine(
    private val viewModel: WatchPasswordViewModel,
    private val session: DeviceSession,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val onState = DeviceDisconnectCoroutine(viewModel, null) as suspend (Any?) -> Any?
        val isDisconnected = IsDisconnectedCoroutine(null) as suspend (Any?) -> Any?
        session.observeState().onEach { onState(it) }.first { isDisconnected(it) == true }
    }
}
