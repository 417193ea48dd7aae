package steps;

public final class StepsDownloadContinuation extends qn.c {
    public StepsSynchronizerReconnectionOperation reconnectionOperation;
    public Object olderLog;
    public Object newerLog;
    public dq.c date;
    public Object result;
    public int label;
    public final StepsSynchronizerReconnectionOperation owner;

    public StepsDownloadContinuation(StepsSynchronizerReconnectionOperation stepsSynchronizerReconnectionOperation, on.e continuation) {
        super(continuation);
        this.owner = stepsSynchronizerReconnectionOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // analyzeOlderLog is re-entered with null for its first argument; the older and newer logs
        // and date saved here carry its state.
        return this.owner.analyzeOlderLog(null, this);
    }
}
