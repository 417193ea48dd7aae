package app.watch.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import result.ResultWrapper;
import coroutine.Continuation2;
import continuation.BaseContinuationImpl;

/**
 * Frame that keeps state across a suspension of owner.fetchActivityTracking.
 */
public final class SuspendCallContinuation extends BaseContinuationImpl {
    public Object result;
    public int label;
    public final ActivityTrackerSettingsWriter owner;

    public SuspendCallContinuation(ActivityTrackerSettingsWriter owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit in label marks this call as a resumption of an existing frame.
        this.label |= Integer.MIN_VALUE;
        Object r = owner.fetchActivityTracking(this);
        // The suspended marker passes through untouched; any other result is wrapped.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : new ResultWrapper(r);
    }
}
