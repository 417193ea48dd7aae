/*
 * Resume state for updateActivityTrackerEnabled on the captured ActivityTrackerRepository.
 * invokeSuspend saves the result, marks label, and calls the method again with itself as the
 * continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationG extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActivityTrackerRepository this$0;
    public ContinuationG(ActivityTrackerRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the argument. The marker is returned unboxed, and any other result is
        // boxed through ln.k_2.box.
        Object objUpdateActivityTrackerEnabled = this.this$0.updateActivityTrackerEnabled(null, this);
        return objUpdateActivityTrackerEnabled == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateActivityTrackerEnabled : ln.k_2.box(objUpdateActivityTrackerEnabled);
    }
}
