/*
 * Resume frame for WatchFlowMapper.emit: on each resume it records the value, sets the sign bit of
 * label and re-enters emit with itself.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.background.WatchFlowMapper;

public final class EmitErrorContinuation extends ContinuationImpl {
    public final WatchFlowMapper collector;
    public int label;
    public Object wrapped;

    public EmitErrorContinuation(WatchFlowMapper watchFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = watchFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is returned directly without checking for suspension, so a marker passes
        // straight through.
        return this.collector.emit(null, this);
    }
}
