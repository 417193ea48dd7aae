package app.sync

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector behind FragmentHelpers.collectIndexedSync: each value collected from upstream is
 * handed on to [downstream]; [index] names the step it serves.
 */
class IndexedSyncCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val index: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
