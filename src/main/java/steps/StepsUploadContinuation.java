package steps;

import app.watch.DalbeTro;

public final class StepsUploadContinuation extends qn.c {
    public StepsSynchronizerReconnectionOperation reconnectionOperation;
    public DalbeTro dalbeTro;
    public Object pending;
    public dq.c date;
    public Object result;
    public int label;
    public final StepsSynchronizerReconnectionOperation owner;

    public StepsUploadContinuation(StepsSynchronizerReconnectionOperation stepsSynchronizerReconnectionOperation, on.e continuation) {
        super(continuation);
        this.owner = stepsSynchronizerReconnectionOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // analyzeNewerLog is re-entered with null for its first argument; dalbeTro, pending and
        // date saved here carry its state across suspension.
        return this.owner.analyzeNewerLog(null, this);
    }
}
