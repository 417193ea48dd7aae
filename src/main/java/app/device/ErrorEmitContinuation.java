/*
 * Continuation for a suspended ConvertingCollector.emit call. On resumption it stores the value,
 * sets the resume flag and calls emit again, passing this object so the call continues.
 */
package app.device;

import app.flow.ConvertingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ConvertingCollector collector;

    public ErrorEmitContinuation(ConvertingCollector cc, Continuation completion) {
        super(completion);
        this.collector = cc;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        // emit receives a null value and this object. Its result, or the suspension marker, is
        // returned to whoever resumed this continuation.
        return this.collector.emit(null, this);
    }
}
