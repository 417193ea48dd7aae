/*
 * Resumption state for ActivityTrackerSettingsWriter.fetchActivityTracking. invokeSuspend stores
 * the resumed value, sets the sign bit of label and calls the method again with this object.
 */
package app.watch.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActivityTrackerSettingsWriter owner;

    public SuspendCallContinuation(ActivityTrackerSettingsWriter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object r = owner.fetchActivityTracking(this);
        // COROUTINE_SUSPENDED is passed through unchanged; any other result is passed through
        // ln.k_2.box first.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : ln.k_2.box(r);
    }
}
