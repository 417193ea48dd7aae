/*
 * Holds the many intermediate results of a suspended runOperation call on a
 * StepsSynchronizerOperation: watch, collected, synced, merged, pending and remote logs, the last
 * and current log, a StepsSyncController and a collection. On resume it re-enters
 * owner.runOperation with itself.
 */
package steps;

import java.util.Collection;

import dailysteps.repository.StepsSyncController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncAccountContinuation extends ContinuationImpl {
    public Object watchLogs;
    /**
     * collectedLogs and collection are typed Collection, while the other log slots are plain
     * Object; which one holds a given list is set by runOperation.
     */
    public Collection collectedLogs;
    public Object syncedLogs;
    public Object mergedLogs;
    public Object pendingLogs;
    public Object remoteLogs;
    public Object lastLog;
    public Object currentLog;
    public StepsSyncController syncController;
    public Collection collection;
    public Object result;
    public int label;
    public final StepsSynchronizerOperation owner;

    public SyncAccountContinuation(StepsSynchronizerOperation stepsSynchronizerOperation, Continuation continuation) {
        super(continuation);
        this.owner = stepsSynchronizerOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the lower bits record which step runOperation had
        // reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runOperation(this);
    }
}
