/*
 * Defines a handler node that a job can hold either as its whole state or inside its node list,
 * and that takes itself out again on dispose. The job field must be assigned before dispose,
 * parent or toString run. dispose loops over the job's current state and either marks itself
 * removed in the list or swaps itself for the empty active state by compare-and-set.
 */
package app.jobs

import kotlinx.coroutines.JobSupport as o1_2
import kotlinx.coroutines.NodeList as t1_2
import kotlinx.coroutines.internal.LockFreeLinkedListNode as ListNode
import kotlinx.coroutines.internal.Removed as x_2
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.Job as PairingSession

public abstract class AbstractJobBase :
    ListNode(),
    Handle,
    CheckTokenContinuation,
    Function1<Throwable, Unit> {
    /**
     * Read by dispose, parent and toString; being lateinit, any of them throws if it runs before
     * assignment.
     */
    public lateinit var job: o1_2

    override fun dispose() {
        val owner = this.job
        while (true) {
            val state = owner.Q()
            if (state !is AbstractJobBase) {
                // The job keeps a node list: unlink this node from it
                if (state is CheckTokenContinuation && state.list != null) {
                    while (true) {
                        val successor = next
                        // A removed marker or a self-link as the successor ends the unlink with
                        // nothing changed.
                        if (successor is x_2) return
                        if (successor === this) return
                        val nextNode = successor as ListNode
                        val removedRefUpdater = ListNode.removedRefUpdater
                        // Reuses the successor's cached removed marker, or builds one and stores
                        // it with a lazy write.
                        var removed = removedRefUpdater.get(nextNode) as x_2?
                        if (removed == null) {
                            removed = x_2(nextNode)
                            removedRefUpdater.lazySet(nextNode, removed)
                        }
                        while (true) {
                            val nextUpdater = ListNode.nextUpdater
                            // Swinging next to the marker unlinks this node; if next changed
                            // meanwhile, the break re-reads the successor.
                            if (nextUpdater.compareAndSet(this, successor, removed)) {
                                nextNode.repairPrevious()
                                return
                            }
                            if (nextUpdater.get(this) !== successor) break
                        }
                    }
                }
                return
            }
            // Any other single-node state means this handler is not installed, so there is nothing
            // to remove.
            if (state !== this) return
            // This node is the job's whole state: replace it with the empty active state
            val emptyState = EMPTY_ACTIVE_STATE
            var replaced = false
            do {
                val stateUpdater = o1_2.a
                if (stateUpdater.compareAndSet(owner, state, emptyState)) {
                    replaced = true
                    break
                }
            } while (stateUpdater.get(owner) === state)
            // A failed swap re-reads the job state in the outer loop.
            if (replaced) return
        }
    }

    override val isActive: Boolean
        get() = true

    override val list: t1_2?
        get() = null
    public open val parent: PairingSession?
        get() = job

    public abstract fun onCompletion(cause: Throwable?)
    override fun toString(): String =
        "${this::class.java.simpleName}@${this.oxyToString()}[job@${job.oxyToString()}]"
}
