/*
 * Resume frame for WatchFlowMapper.emit: each resume keeps the incoming value, marks the frame
 * through label and re-enters emit with itself.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.background.WatchFlowMapper;

public final class EmitLogContinuation extends ContinuationImpl {
    public final WatchFlowMapper collector;
    public int label;
    public Object wrapped;

    public EmitLogContinuation(WatchFlowMapper watchFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = watchFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        // emit's return value, whether the suspension marker or a result, is passed back
        // unchanged.
        return this.collector.emit(null, this);
    }
}
