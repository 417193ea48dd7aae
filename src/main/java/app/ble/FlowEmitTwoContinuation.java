/*
 * Second suspension frame for ConvertingCollector.emit, behaving like FlowEmitOneContinuation: it
 * records the resumed result, flags label and re-enters emit with null and itself.
 */
package app.ble;

import app.flow.ConvertingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitTwoContinuation extends ContinuationImpl
{
    public final ConvertingCollector flow;
    public Object result;
    public int label;

    public FlowEmitTwoContinuation(final ConvertingCollector flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
