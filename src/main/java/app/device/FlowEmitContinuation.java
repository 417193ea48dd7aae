/*
 * Resume point for ConvertingCollector.emit. invokeSuspend keeps the resumed value, flags the call
 * as a resume and enters emit again with this object as its continuation.
 */
package app.device;

import app.flow.ConvertingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ConvertingCollector collector;

    public FlowEmitContinuation(ConvertingCollector cc, Continuation completion) {
        super(completion);
        this.collector = cc;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // emit is called again with a null value and this object. Its return value, including the
        // suspension marker, passes through unchanged.
        return this.collector.emit(null, this);
    }
}
