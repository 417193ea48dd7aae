package steps;

import app.watch.DalbeTro;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncSettingsContinuation extends ContinuationImpl {
    public StepsSynchronizerOperation stepsOperation;
    public DalbeTro dalbeTro;
    public String key;
    public Object firstResult;
    public Object secondResult;
    public Object result;
    public int label;
    public final StepsSynchronizerOperation owner;

    public SyncSettingsContinuation(StepsSynchronizerOperation stepsSynchronizerOperation, Continuation continuation) {
        super(continuation);
        this.owner = stepsSynchronizerOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on re-entry; dalbeTro and key saved above carry that
        // input, alongside the two earlier results.
        return this.owner.compareAndConsolidateQuarter(null, null, this);
    }
}
