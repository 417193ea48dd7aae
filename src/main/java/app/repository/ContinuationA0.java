package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the resume state for CompassDeclinationManager.fetchLog.
 */
public final class ContinuationA0 extends qn.c {
    public Object result;
    public int label;
    public final CompassDeclinationManager this$0;
    public ContinuationA0(CompassDeclinationManager repositoryTakeUntilSatisfy, on.e continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resumption when it reenters fetchLog.
        this.label |= Integer.MIN_VALUE;
        Object objFetchLog = this.this$0.fetchLog(null, this);
        // The suspension marker passes through unwrapped; anything else goes in ln.k_2.
        return objFetchLog == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchLog : new ln.k_2(objFetchLog);
    }
}
