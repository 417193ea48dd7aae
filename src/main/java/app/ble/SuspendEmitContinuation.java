/*
 * Resumable frame for CaseFlowCollector.emit: it saves each resumed result, marks itself as
 * resuming and calls emit again with itself, so the suspended emission picks up where it stopped.
 */
package app.ble;

import flow.dispatch.CaseFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseFlowCollector owner;

    public SuspendEmitContinuation(CaseFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
