/*
 * Continuation that lets a suspended CommandFilterCollector.emit call resume. invokeSuspend stores
 * the resumed value in result, sets the top bit of label, and calls emit again with a null value
 * and this object.
 */
package flow.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import watchconfig.CommandFilterCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommandFilterCollector source;

    public EmitContinuation(CommandFilterCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return source.emit(null, this);
    }
}
