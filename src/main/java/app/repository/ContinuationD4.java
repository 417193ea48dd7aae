package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the resume state for UserInterfaceSyncRepository.clearSync.
 */
public final class ContinuationD4 extends qn.c {
    public Object result;
    public int label;
    public final UserInterfaceSyncRepository this$0;
    public ContinuationD4(UserInterfaceSyncRepository repositoryTakeUntilSatisfy, on.e continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resumption when it reenters clearSync.
        this.label |= Integer.MIN_VALUE;
        Object objClearSync = this.this$0.clearSync(this);
        // The suspension marker is returned as is; other results are wrapped in ln.k_2.
        return objClearSync == CoroutineSingletons.COROUTINE_SUSPENDED ? objClearSync : new ln.k_2(objClearSync);
    }
}
