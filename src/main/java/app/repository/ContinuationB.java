/*
 * Resume state for fetchGoalOnce on the captured ActivitySyncRepository. invokeSuspend keeps the
 * incoming result, marks label, and calls fetchGoalOnce again with itself as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActivitySyncRepository this$0;
    public ContinuationB(ActivitySyncRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The cast needs this$0 to be a StepsFlowSource at run time; only a non-marker result is
        // passed through ln.k_2.box.
        Object objFetchGoalOnce = ((dailysteps.repository.StepsFlowSource) this.this$0).fetchGoalOnce(this);
        return objFetchGoalOnce == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchGoalOnce : ln.k_2.box(objFetchGoalOnce);
    }
}
