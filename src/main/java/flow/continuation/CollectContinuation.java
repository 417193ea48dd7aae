/*
 * Continuation that lets a suspended ByteFlowMapper.emit call resume. invokeSuspend stores the
 * resumed value in result, sets the top bit of label, and calls emit again with a null value and
 * this object.
 */
package flow.continuation;

import app.fenbetia.decode.ByteFlowMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ByteFlowMapper collector;

    public CollectContinuation(ByteFlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
