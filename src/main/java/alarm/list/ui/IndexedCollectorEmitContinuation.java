/*
 * Keeps emit's suspended state for MappedFlowEmitter, in the same shape as
 * CollectorEmitContinuation. On resume, invokeSuspend stores the result and calls emit again with
 * a null value and this continuation, and emit uses that continuation to pick up where it stopped.
 */
package alarm.list.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedCollectorEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappedFlowEmitter emitter;

    public IndexedCollectorEmitContinuation(MappedFlowEmitter mappedFlowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = mappedFlowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumed state before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
