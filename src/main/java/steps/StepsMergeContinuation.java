/*
 * Holds a suspended mergeLogs call on a reconnection operation: the remote logs, the
 * StepsSyncController, a date, the result and the label. On resume it passes itself back to
 * owner.mergeLogs.
 */
package steps;

import dailysteps.repository.StepsSyncController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepsMergeContinuation extends ContinuationImpl {
    public StepsSynchronizerReconnectionOperation reconnectionOperation;
    public Object remoteLogs;
    public StepsSyncController syncController;
    public org.joda.time.DateTime date;
    public Object result;
    public int label;
    public final StepsSynchronizerReconnectionOperation owner;

    public StepsMergeContinuation(StepsSynchronizerReconnectionOperation stepsSynchronizerReconnectionOperation, Continuation continuation) {
        super(continuation);
        this.owner = stepsSynchronizerReconnectionOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit separates a resumption from a first call; the low bits keep the step
        // number.
        this.label |= Integer.MIN_VALUE;
        // No other argument is passed, so remoteLogs, syncController and date held here are what
        // carry the state across the suspension.
        return this.owner.mergeLogs(this);
    }
}
