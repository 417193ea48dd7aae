/*
 * Resumption frame for ResumableStep.emit, which it re-enters with a null value and this frame.
 */
package app.alletro;

import app.sync.ResumableStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumableStep collector;

    public EventEmitContinuation(ResumableStep collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The emit result goes back unchanged, with no suspension check or boxing.
        return this.collector.emit(null, this);
    }
}
