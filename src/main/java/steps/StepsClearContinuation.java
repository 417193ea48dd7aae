/*
 * Keeps the state of a suspended StepsSynchronizerReconnectionOperation call, namely the
 * operation, the result and the label. On resume it re-enters owner.getLastSyncDate.
 */
package steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepsClearContinuation extends ContinuationImpl {
    public StepsSynchronizerReconnectionOperation reconnectionOperation;
    public Object result;
    public int label;
    public final StepsSynchronizerReconnectionOperation owner;

    public StepsClearContinuation(StepsSynchronizerReconnectionOperation stepsSynchronizerReconnectionOperation, Continuation continuation) {
        super(continuation);
        this.owner = stepsSynchronizerReconnectionOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, the re-entered method knows it is resuming this frame rather than
        // beginning a new call; the low bits keep the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLastSyncDate(this);
    }
}
