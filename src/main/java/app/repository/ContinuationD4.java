/*
 * Resume state for clearSync on the captured UserInterfaceSyncRepository. invokeSuspend stores the
 * result, flags label, and calls clearSync again with this object as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserInterfaceSyncRepository this$0;
    public ContinuationD4(UserInterfaceSyncRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // this$0 must also be a StepsSyncSource. Only a non-marker result is passed through
        // ln.k_2.box.
        Object objClearSync = ((dailysteps.repository.StepsSyncSource) this.this$0).clearSync(this);
        return objClearSync == CoroutineSingletons.COROUTINE_SUSPENDED ? objClearSync : ln.k_2.box(objClearSync);
    }
}
