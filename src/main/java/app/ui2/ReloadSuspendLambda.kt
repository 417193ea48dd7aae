package app.ui2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ReloadSuspendLambda(
    val owner: f0.g0_2,
    val id: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * p1 is ignored. If s returns the suspension marker, this waits until the continuation is
     * resumed; any other return value is discarded.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> f0.g0_2.s(owner, id, continuation) }
    }
}
