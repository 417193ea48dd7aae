/*
 * Saved state of one RefreshDeviceCoroutine.emit call. The collector field keeps the downstream
 * collector between steps.
 */
package stream;

import app.compose.text.RefreshDeviceCoroutine;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link RefreshDeviceCoroutine#emit}. */
public final class FlowEmitContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public Object result;
    public final RefreshDeviceCoroutine source;
    public int label;

    public FlowEmitContinuation(RefreshDeviceCoroutine coroutine1FlowMapping, Continuation continuation2FlowMapping) {
        super((Continuation) continuation2FlowMapping);
        this.source = coroutine1FlowMapping;
    }

    @Override
    public final Object invokeSuspend(Object i) {
        this.result = i;
        // Sets the sign bit of label without touching the step bits, then re-enters emit with null
        // and this object. Its return, suspension marker or value, passes straight back.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
