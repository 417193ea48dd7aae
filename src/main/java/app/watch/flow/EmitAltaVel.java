/*
 * Resumption state for ByteFlowMapper.emit. invokeSuspend keeps the resumed value in result, sets
 * the sign bit of label and re-invokes emit with a null value and this object as its continuation.
 */
package app.watch.flow;

import app.fenbetia.decode.ByteFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitAltaVel extends ContinuationImpl {
    public final ByteFlowMapper flow;
    public Object result;
    public int label;

    public EmitAltaVel(ByteFlowMapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
