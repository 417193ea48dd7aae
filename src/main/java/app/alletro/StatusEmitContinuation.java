/*
 * Resumption frame for WatchFlowMapper.emit, which it re-enters with a null value and itself.
 */
package app.alletro;

import app.background.WatchFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WatchFlowMapper collector;

    public StatusEmitContinuation(WatchFlowMapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The emit result goes back as is, with no suspension check or boxing.
        return this.collector.emit(null, this);
    }
}
