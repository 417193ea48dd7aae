package app.sync

import app.device.DeviceSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Flow transforms picked by kind.
 * Kind 9 maps a list of watches to one flow of (watch, connected) pairs: each watch's connection
 * flow, merged. Used with flatMapLatest, so a new list replaces the previous watches' flows.
 */
class PreferenceFlowLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(value: Any?, continuation: Any?): Any? = when (kind) {
        9 -> watchConnections(value as List<*>)
        else -> throw IllegalStateException("Unknown flow transform kind $kind")
    }

    private fun watchConnections(watches: List<*>): Flow<Pair<DeviceSession, Boolean>> =
        watches.filterIsInstance<DeviceSession>()
            .map { watch -> (watch.isConnectedFlow() as Flow<*>).map { watch to (it == true) } }
            .merge()
}
