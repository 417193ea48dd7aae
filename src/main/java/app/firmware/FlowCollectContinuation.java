/*
 * Continuation for a suspended WatchFlowMapper.emit call: it wraps the caller's continuation, and
 * on resume stores the result, sets the top bit of labelState and calls collector.emit again with
 * a null value and itself.
 */
package app.firmware;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final app.background.WatchFlowMapper collector;
    public int labelState;
    public Object result;

    public FlowCollectContinuation(app.background.WatchFlowMapper watchFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = watchFlowMapper;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
