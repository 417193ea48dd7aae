/*
 * Emits a single false into the supplied collector, then returns.
 */
package app.alletro

import kotlinx.coroutines.flow.FlowCollector

class EmitDisabledCoroutine {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
