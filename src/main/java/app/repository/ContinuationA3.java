/*
 * Resume state for saveLastNarrowSyncDate on the captured WatchStepsLogsManager. invokeSuspend
 * returns that call's result directly, with no boxing step.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA3 extends ContinuationImpl {
    /**
     * Slots for a manager and a Joda DateTime, which the driven suspend method can keep between
     * suspensions.
     */
    public WatchStepsLogsManager L$0;
    public org.joda.time.DateTime L$1;
    public Object result;
    public int label;
    public final WatchStepsLogsManager this$0;
    public ContinuationA3(WatchStepsLogsManager repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveLastNarrowSyncDate(null, this);
    }
}
