/*
 * Resume frame for WatchFlowMapper.emit: it stores the value it is resumed with, flags label and
 * calls emit again with this frame.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.background.WatchFlowMapper;

public final class EmitStateContinuation extends ContinuationImpl {
    public final WatchFlowMapper collector;
    public int label;
    public Object wrapped;

    public EmitStateContinuation(WatchFlowMapper watchFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = watchFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is forwarded without checking, so a suspension passes straight up.
        return this.collector.emit(null, this);
    }
}
