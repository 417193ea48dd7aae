/*
 * Holds the resumption state for a suspended ByteFlowMapper.emit call. On resume it stores the
 * result, sets the sign bit of state and calls emit again with itself as the continuation.
 */
package velnoza;

import app.fenbetia.decode.ByteFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ByteFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ByteFlowMapper flow;

    public ByteFlowEmitContinuation(ByteFlowMapper byteFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = byteFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
