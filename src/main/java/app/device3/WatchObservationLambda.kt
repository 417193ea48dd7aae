package app.device3

import app.device.DeviceSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body of a watch's observation job: follows the states of [watch] for [observer] until the
 * job is cancelled (see [WatchObservation]).
 */
class WatchObservationLambda(
    private val observer: WatchObserver,
    private val watch: DeviceSession,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WatchObservation(observer, watch).run()
    }
}
