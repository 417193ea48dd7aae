/*
 * Continuation for a suspended WatchRemovalCollector.emit call, chained to the caller's
 * continuation; resuming stores the result, sets the top bit of labelState and re-invokes
 * flowCollector.emit with a null value and this object.
 */
package app.firmware;

import app.mywatch.WatchRemovalCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final WatchRemovalCollector flowCollector;
    public int labelState;
    public Object result;

    public FlowEmitContinuation(WatchRemovalCollector watchRemovalCollector, Continuation continuation) {
        super(continuation);
        this.flowCollector = watchRemovalCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= 0x80000000;
        return this.flowCollector.emit(null, this);
    }
}
