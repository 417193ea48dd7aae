package steps;

import dailysteps.repository.StepsSyncController;

/**
 * Keeps the remote logs, controller and date across suspension so mergeLogs, re-entered with only
 * this object, can continue where it stopped.
 */
public final class StepsMergeContinuation extends qn.c {
    public StepsSynchronizerReconnectionOperation reconnectionOperation;
    public Object remoteLogs;
    public StepsSyncController syncController;
    public dq.c date;
    public Object result;
    public int label;
    public final StepsSynchronizerReconnectionOperation owner;

    public StepsMergeContinuation(StepsSynchronizerReconnectionOperation stepsSynchronizerReconnectionOperation, on.e continuation) {
        super(continuation);
        this.owner = stepsSynchronizerReconnectionOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.mergeLogs(this);
    }
}
