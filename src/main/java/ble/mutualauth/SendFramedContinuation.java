/*
 * Suspension state for MutualAuthHandler.sendFramed. invokeSuspend stores the resumed value, flags
 * label's sign bit and returns sendFramed's result directly, with no extra handling of
 * COROUTINE_SUSPENDED.
 */
package ble.mutualauth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendFramedContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MutualAuthHandler owner;

    public SendFramedContinuation(MutualAuthHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.sendFramed(null, this);
    }
}
