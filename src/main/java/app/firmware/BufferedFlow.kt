/*
 * Wraps an upstream flow: option 0 hands each value to a WatchRemovalCollector, and any other
 * option drops the first capacity values and forwards the rest.
 */
package app.firmware

import app.mywatch.WatchRemovalCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class BufferedFlow(private val upstream: Flow<Any?>, private val capacity: Int, private val bufferOption: Int) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (bufferOption) {
            0 ->
                upstream.collect(WatchRemovalCollector(collector, capacity, 1))

            else -> {
                val counter = Ref.IntRef()
                // With capacity 2, the third value onward is emitted.
                upstream.collect { value -> if (counter.element >= capacity) collector.emit(value) else counter.element++ }
            }

        }
    }
}
