/*
 * Continuation for ConvertingCollector.emit that keeps the resumed result and label. Resuming
 * calls emit again with a null value and this object, and returns whatever emit returns, including
 * the suspension marker.
 */
package app.ble2;

import app.flow.ConvertingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final ConvertingCollector this$0;
    public Object result;

    public EmitContinuation(ConvertingCollector convertingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = convertingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
