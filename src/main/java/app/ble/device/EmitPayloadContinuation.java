/*
 * Resume frame for StateMapCollector.emit: it records the resumed value, flags label and re-enters
 * emit with itself.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitPayloadContinuation extends ContinuationImpl {
    public final StateMapCollector collector;
    public int label;
    public Object wrapped;

    public EmitPayloadContinuation(StateMapCollector stateMapCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        // emit's return value, suspended or final, is handed back unchanged.
        return this.collector.emit(null, this);
    }
}
