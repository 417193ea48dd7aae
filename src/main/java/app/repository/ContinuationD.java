/*
 * Resume state for fetchActivityTracker on the captured ActivityTrackerRepository. invokeSuspend
 * stores the result, sets the sign bit of label, and re-enters fetchActivityTracker with itself as
 * the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActivityTrackerRepository this$0;
    public ContinuationD(ActivityTrackerRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The suspension marker is handed straight back to the caller; any real result is passed
        // through ln.k_2.box.
        Object objFetchActivityTracker = this.this$0.fetchActivityTracker(this);
        return objFetchActivityTracker == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchActivityTracker : ln.k_2.box(objFetchActivityTracker);
    }
}
