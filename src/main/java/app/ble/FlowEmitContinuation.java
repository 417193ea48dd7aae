/*
 * Resumable frame for ConvertingCollector.emit: each resume stores the incoming result and calls
 * emit again with this frame, so the emit call continues from its last suspension point.
 */
package app.ble;

import app.flow.ConvertingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConvertingCollector owner;

    public FlowEmitContinuation(ConvertingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so emit can tell it apart from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
