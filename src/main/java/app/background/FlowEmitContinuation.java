/*
 * Holds the step and the last result for WatchFlowMapper.emit while it is suspended. On resumption
 * it stores the result, sets the sign bit of label and calls emit again with this object and a
 * null value.
 */
package app.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WatchFlowMapper collector;

    public FlowEmitContinuation(WatchFlowMapper watchFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = watchFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
