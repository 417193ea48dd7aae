/*
 * Holds the suspended state of TransformingCollector.emit; each resumption stores the result and
 * calls emit again with a null value and this object.
 */
package app.sync;

import app.repository.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * L$0 keeps a FlowCollector across the suspension, since the re-entry itself passes null as
     * the value.
     */
    public FlowCollector L$0;
    public final TransformingCollector this$0;

    public FlowEmitContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
