// The transform step of combine(...) over two, three or four flows (kotlinx.coroutines.flow.combine): given the
// latest value of each flow, it calls the caller's transform with them and emits its result.
package androidx.compose.material

import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 17: [pair] combines two values; 15: [transform] is a suspend (a, b, c) -> R; 16: [transform]
 * is a suspend (a, b, c, d) -> R. Values are taken from the array in flow order.
 */
class k_2(
    private val pair: Function3<Any?, Any?, Any?, Any?>?,
    private val transform: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Any?) {
        val args = values as Array<Any?>
        val result = when (kind) {
            17 -> callSuspend { cont -> pair!!.invoke(args[0], args[1], cont) }
            15 -> callSuspend { cont -> (transform as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], cont) }
            16 -> callSuspend { cont -> (transform as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2], args[3], cont) }
            else -> throw IllegalStateException("Unknown combine kind $kind")
        }
        collector.emit(result)
    }

    /** Runs a transform compiled as a function taking its continuation last, suspending when it does. */
    private suspend fun callSuspend(call: (kotlin.coroutines.Continuation<Any?>) -> Any?): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont -> call(cont) }
}
