package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for FirmwareVersionFlow.emit. Unlike IndexedEmitContinuation it keeps no collector
 * field. Resuming passes a null value.
 */
public final class IndexedEmitContinuationQ extends ContinuationImpl {

    public Object result;
    public int label;
    public final FirmwareVersionFlow flow;

    public IndexedEmitContinuationQ(FirmwareVersionFlow altaVel, Continuation completion) {
        super(completion);
        this.flow = altaVel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
