/*
 * Continuation frame for WatchFlowMapper.emit. invokeSuspend saves the resume result, sets the
 * sign bit of label to flag a resumption, and calls emit again with a null value and this frame,
 * returning whatever emit returns.
 */
package app.dfu3;

import app.background.WatchFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DfuSinkEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WatchFlowMapper sink;

    public DfuSinkEmitContinuation(WatchFlowMapper watchFlowMapper, Continuation continuation) {
        super(continuation);
        this.sink = watchFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
