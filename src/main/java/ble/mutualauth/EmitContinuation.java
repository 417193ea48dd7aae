/*
 * Holds suspension state for WatchFlowMapper.emit. On resumption, invokeSuspend stores the
 * delivered value, sets label's sign bit while keeping its low bits, and calls emit again with
 * null and this object, returning emit's result unchanged.
 */
package ble.mutualauth;

import app.background.WatchFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WatchFlowMapper owner;

    public EmitContinuation(WatchFlowMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = Integer.MIN_VALUE;
        this.result = result;
        label |= i;
        return owner.emit(null, this);
    }

}
