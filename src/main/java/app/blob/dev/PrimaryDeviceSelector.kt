/*
 * Runs as a coroutine state machine that sets the view model's deviceSession from the watch
 * manager's current list, then launches the collector in viewModelScope. With two or more watches,
 * each candidate is checked against the favourite-watch flow by suspending on that flow's first
 * value. Before each suspension the iterator, candidate and owner are copied into fields, so a
 * stage-1 resume continues the same loop.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.blob.dev

import app.device.DeviceSession
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Selects the first device, or, when several are known, the first one whose flow
 * first emits true; then launches [FlowCollectCoroutine].
 */
class PrimaryDeviceSelector(
    @JvmField val owner: AlleTroDevViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Kept across suspension so that a resumed call continues iterating after the candidate whose
     * comparison was paused.
     */
    lateinit var iterator: Iterator<*>

    @JvmField
    var candidate: Any? = null
    lateinit var holder: AlleTroDevViewModel

    @JvmField
    var stage: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PrimaryDeviceSelector(owner, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PrimaryDeviceSelector).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val stage = this.stage
        run selection@{
            val holder: AlleTroDevViewModel
            var found: Any?
            val iterator: Iterator<*>
            var matched: Boolean
            if (stage != 0) {
                if (stage != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                holder = this.holder
                found = this.candidate
                iterator = this.iterator
                // The resumed value is the flow's first Boolean; true ends the loop with the saved
                // candidate.
                matched = result.getOrThrow() as Boolean
            } else {
                result.getOrThrow()
                holder = owner
                val value = holder.watchManager.allWatches.value
                holder.deviceSession = value.firstOrNull()
                // With zero or one watch, firstOrNull already gives the answer (null for an empty
                // list) and no flow is read.
                if (value.size <= 1) {
                    return@selection
                }
                iterator = value.iterator()
                found = null
                matched = false
            }
            // Example: with [A, B] and a favourite whose serial matches B, A yields false, B
            // yields true, and deviceSession becomes B.
            while (!matched) {
                if (!iterator.hasNext()) {
                    // If no device yields true, selectedDevice keeps the value set earlier and
                    // the collector is still launched.
                    return@selection
                }
                found = iterator.next()
                val candidate = found as DeviceSession
                // A null favourite maps to true only when the candidate's serialNumber2 is also
                // null.
                val flow = holder.watchManager.favoriteWatch.map { it?.serialNumber2 == candidate.serialNumber2 }
                this.iterator = iterator
                this.candidate = found
                this.holder = holder
                // The stage is set before first() starts, so the resume path restores this same
                // iterator and candidate.
                this.stage = 1
                val first = suspend { flow.first() }.startCoroutineUninterceptedOrReturn(this)
                if (first === suspended) {
                    return suspended
                }
                matched = first as Boolean
            }
            // Reached only after a match; replaces the firstOrNull default with the matched
            // session.
            holder.deviceSession = found as DeviceSession?
        }
        val owner = this.owner
        // Reached on every non-failing path: a single or empty list, an exhausted search, or a
        // match.
        owner.viewModelScope.launch { FlowCollectCoroutine(owner).run() }
        return Unit
    }
}
