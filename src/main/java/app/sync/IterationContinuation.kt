package app.sync

import kotlin.jvm.internal.u_2

// Holds the state of SyncQueue.processAll between suspension points
class IterationContinuation(private val owner: SyncQueue, completion: on.e) : qn.c(completion) {
    var queue: SyncQueue? = null
    var firstRef: u_2? = null
    var secondRef: u_2? = null
    var iterator: Iterator<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Stores the resumed result and sets label's sign bit, then re-enters processAll with this
        // object.
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.processAll(0, this)
    }
}
