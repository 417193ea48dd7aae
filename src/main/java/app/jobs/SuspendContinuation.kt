/*
 * Captures the result and label of a suspended waiting.waitFor call; on resume it stores the
 * result, flags the label's high bit and calls waitFor again with itself.
 */
package app.jobs

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.coroutines.jvm.internal.ContinuationImpl as c

class SuspendContinuation protected constructor() : c(null) {
    var result: Any? = null
    var label: Int = 0

    var state: ObjectRef<Any?>? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The high bit marks this continuation as being resumed
        this.label = this@SuspendContinuation.label or Int.MIN_VALUE

        return waiting.waitFor(
            0L,
            null,
            this,
        )
    }
}
