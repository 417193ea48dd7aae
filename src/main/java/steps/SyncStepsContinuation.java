/*
 * Saves a suspended syncLogs call on a StepsSynchronizerOperation: the operation, a list of logs,
 * start and end times, the result and the label. On resume it re-enters owner.syncLogs.
 */
package steps;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepsContinuation extends ContinuationImpl {
    public StepsSynchronizerOperation stepsOperation;
    public List logs;
    /**
     * Kept as primitive longs, so the time window survives suspension without boxing.
     */
    public long startTime;
    public long endTime;
    public Object result;
    public int label;
    public final StepsSynchronizerOperation owner;

    public SyncStepsContinuation(StepsSynchronizerOperation stepsSynchronizerOperation, Continuation continuation) {
        super(continuation);
        this.owner = stepsSynchronizerOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells syncLogs this is a resumed frame; the low bits still give the step.
        this.label |= Integer.MIN_VALUE;
        // The log argument is null on re-entry; the logs field holds the list instead.
        return this.owner.syncLogs(null, this);
    }
}
