/*
 * Suspension frame for SettingsValueMapper.emit that keeps no locals beyond result and label.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public final SettingsValueMapper collector;
    public int label;

    public FlowEmitContinuation2(SettingsValueMapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value and this frame, and its result goes back unchanged.
        return this.collector.emit(null, this);
    }
}
