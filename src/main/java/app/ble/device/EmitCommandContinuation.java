/*
 * Resume frame for StateMapCollector.emit: it saves the incoming value, flags its label and hands
 * itself back to emit.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitCommandContinuation extends ContinuationImpl {
    public final StateMapCollector collector;
    public int label;
    public Object wrapped;

    public EmitCommandContinuation(StateMapCollector stateMapCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        // emit's return value, whether the suspension marker or a result, goes back unchanged.
        return this.collector.emit(null, this);
    }
}
