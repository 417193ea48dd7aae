/*
 * Continuation frame for ErrorPacketCollector.emit. Across suspensions it holds the saved flow,
 * the value, the downstream FlowCollector and an index. invokeSuspend stores the resume result,
 * sets the sign bit of label to mark a resumption, and re-enters emit with a null value and this
 * frame.
 */
package app.dfu3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class DfuFlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ErrorPacketCollector flow;
    public Object value;
    public FlowCollector channel;
    public int index;
    public final ErrorPacketCollector collector;

    public DfuFlowCollectContinuation(ErrorPacketCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
