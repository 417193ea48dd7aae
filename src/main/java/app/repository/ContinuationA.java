/*
 * Resume state for refreshLogs on the captured ActivitySyncRepository. invokeSuspend stores the
 * incoming result, flags label, and calls refreshLogs again with itself as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActivitySyncRepository this$0;
    public ContinuationA(ActivitySyncRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume while the low bits keep the state index.
        this.label |= Integer.MIN_VALUE;
        // Throws ClassCastException unless this$0 is also a StepsFlowSource.
        Object objRefreshLogs = ((dailysteps.repository.StepsFlowSource) this.this$0).refreshLogs(this);
        return objRefreshLogs == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefreshLogs : ln.k_2.box(objRefreshLogs);
    }
}
