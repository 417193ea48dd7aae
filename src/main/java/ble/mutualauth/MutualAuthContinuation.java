/*
 * Keeps the suspension state of WatchMutualAuthCommand.isMutualAuthRequired. On resumption,
 * invokeSuspend records the delivered value, marks label and calls that method again with false
 * and this continuation.
 */
package ble.mutualauth;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MutualAuthContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final WatchMutualAuthCommand owner;

    public MutualAuthContinuation(WatchMutualAuthCommand owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so a step number such as 2 survives as 0x80000002.
        label |= Integer.MIN_VALUE;
        var rw = owner.isMutualAuthRequired(false, this);
        if (rw == CoroutineSingletons.COROUTINE_SUSPENDED) return rw;
        return ln.k_2.box(rw);
    }
}
