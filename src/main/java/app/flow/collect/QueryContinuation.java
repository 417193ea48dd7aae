/*
 * Resume frame for ReadyEventGate.awaitReady: it records the value it is resumed with, flags the
 * resumption in label's sign bit, and calls awaitReady again with itself as the continuation.
 */
package app.flow.collect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public final ReadyEventGate owner;
    public int label;
    public Object result;

    public QueryContinuation(ReadyEventGate accessControlState, Continuation continuation) {
        super(continuation);
        this.owner = accessControlState;
    }

    // Passes the suspension marker through, otherwise wraps the outcome in a result.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the lower bits of label, which hold the resume point, are
        // preserved.
        this.label |= Integer.MIN_VALUE;
        // awaitReady is re-entered with a null first argument; its state comes from this frame.
        Object objAwaitReady = this.owner.awaitReady(null, this);
        return objAwaitReady == CoroutineSingletons.COROUTINE_SUSPENDED ? objAwaitReady : ln.k_2.box(objAwaitReady);
    }
}
