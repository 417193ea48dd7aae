package steps;

import app.watch.DalbeTro;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepsUploadContinuation extends ContinuationImpl {
    public StepsSynchronizerReconnectionOperation reconnectionOperation;
    public DalbeTro dalbeTro;
    public Object pending;
    public org.joda.time.DateTime date;
    public Object result;
    public int label;
    public final StepsSynchronizerReconnectionOperation owner;

    public StepsUploadContinuation(StepsSynchronizerReconnectionOperation stepsSynchronizerReconnectionOperation, Continuation continuation) {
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
