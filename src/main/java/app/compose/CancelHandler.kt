/*
 * Acts as one callback whose behaviour is picked by kind. Kind 0 passes a value to a ValueObserver
 * and adds it to an optional ValueSet. Kinds 1, 2 and any other kind run onCancel with the value
 * as a Throwable. Kind 1 removes an awaiter from its registry's pending list, kind 2 removes a
 * continuation from a ContinuationLatch, and the last case records an error on a MutableState and
 * sets it to ShutDown.
 */
package app.compose

import androidx.compose.runtime.Recomposer
import androidx.collection.MutableScatterSet as ValueSet
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class CancelHandler(
    val kind: Int,
    val owner: Any?,
    val target: Any?,
) : (Any?) -> Unit {

    fun onCancel(e1: kotlin.Throwable?) {
        when (kind) {
            1 -> {
                val d1 = owner as AwaiterRegistry
                val awaiterRef = target as Ref.ObjectRef<Awaiter?>
                // Removal runs under the receiver's monitor, so it cannot interleave with other
                // code that locks the same monitor. If the ref still holds no awaiter, the call
                // throws instead of skipping the removal.
                kotlin.synchronized(d1.receiver) {
                    val list = d1.pendingList
                    val awaiter = awaiterRef.element
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property awaiter has not been initialized"
                        )
                    list.remove(awaiter)
                }
            }

            2 -> {
                val d1 = owner as ContinuationLatch
                val continuation = target as CancellableContinuation<*>
                kotlin.synchronized(d1.lock) {
                    d1.continuations.remove(continuation)
                }
            }

            else -> {
                val d1 = owner as MutableState
                val lock = d1.lock
                val e3 = target as kotlin.Throwable?
                kotlin.synchronized(lock) {
                    var ex: kotlin.Throwable? = null
                    if (e3 != null) {
                        var e2: kotlin.Throwable? = e1
                        if (e2 != null) {
                            // A CancellationException is dropped, so only other causes are
                            // attached to e3 as suppressed. When e3 is null, error becomes null
                            // whatever e1 is.
                            if (e2 is CancellationException) {
                                e2 = null
                            }
                            if (e2 != null) {
                                e3.addSuppressed(e2)
                            }
                        }
                        ex = e3
                    }
                    d1.error = ex
                    d1.state.value = Recomposer.State.ShutDown
                }
            }
        }
    }

    /**
     * For any kind except 0, p1 must be a Throwable or null, or the cast fails.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (owner as ValueObserver).onValue(p1)
                val values = target as ValueSet?
                values?.add(p1)
            }

            1 -> onCancel(p1 as kotlin.Throwable?)
            2 -> onCancel(p1 as kotlin.Throwable?)
            else -> onCancel(p1 as kotlin.Throwable?)
        }
    }
}
