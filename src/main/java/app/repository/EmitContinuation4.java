/*
 * Lets a suspended ConvertingCollector.emit continue. The awaited outcome lands in result, and
 * invokeSuspend re-enters emit with this frame so emit picks up at its saved label.
 */
package app.repository;

import app.flow.ConvertingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConvertingCollector converter;

    public EmitContinuation4(ConvertingCollector convertingCollector, Continuation completion) {
        super(completion);
        this.converter = convertingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Returned directly: a suspended marker makes the caller suspend too, and a finished value
        // passes through as is.
        Object emit = this.converter.emit(null, this);
        return emit;
    }
}
