/*
 * Keeps the variables that SyncQueue.processAll needs in order to resume, and calls it again when
 * it is resumed.
 */
package app.sync

import kotlin.jvm.internal.Ref.IntRef
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the state of SyncQueue.processAll between suspension points
class IterationContinuation(private val owner: SyncQueue, completion: Continuation) : ContinuationImpl(completion) {
    var queue: SyncQueue? = null
    var firstRef: IntRef? = null
    var secondRef: IntRef? = null
    var iterator: Iterator<*>? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * Stores the resume value and sets the sign bit of label without changing its lower bits. It
     * then calls processAll again, passing this same object.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.processAll(0, this)
    }
}
