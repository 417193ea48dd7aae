/*
 * Resume frame for WatchFlowMapper.emit: each resume records the value, sets the sign bit of label
 * and re-enters emit with itself.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.background.WatchFlowMapper;

public final class EmitStatusContinuation extends ContinuationImpl {
    public final WatchFlowMapper collector;
    public int label;
    public Object wrapped;

    public EmitStatusContinuation(WatchFlowMapper watchFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = watchFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        // emit's return value, whether suspended or final, goes back unchanged.
        return this.collector.emit(null, this);
    }
}
