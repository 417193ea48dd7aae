package app.compose

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

/** The state a flow is collected into: each collected value becomes its value. */
typealias ValueScope = ProduceStateScope<Any?>

/**
 * Hands each value of the collected flow to [scope] as its new value. Mode 0 is used when the flow
 * is collected in the caller's context and mode 1 inside another context; both set the value the
 * same way.
 */
class ScopeCollector(private val scope: ValueScope, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
