/*
 * Resume state for emit on the captured ConvertingCollector. invokeSuspend stores the result,
 * flags label, and returns emit's result directly, the suspension marker included.
 */
package app.repository;

import app.flow.ConvertingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationF3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConvertingCollector this$0;
    public ContinuationF3(ConvertingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value; this continuation is the only input.
        return this.this$0.emit(null, this);
    }
}
