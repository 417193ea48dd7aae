/*
 * Keeps the state of a suspended dispatchLogs call on a reconnection operation: a date, an
 * Iterator, the result and the label. On resume it re-enters owner.dispatchLogs.
 */
package steps;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepsSyncContinuation extends ContinuationImpl {
    public StepsSynchronizerReconnectionOperation reconnectionOperation;
    public org.joda.time.DateTime date;
    /**
     * The iterator lives here, so a loop over the logs can pause at a suspension and carry on at
     * the same element.
     */
    public Iterator iterator;
    public Object result;
    public int label;
    public final StepsSynchronizerReconnectionOperation owner;

    public StepsSyncContinuation(StepsSynchronizerReconnectionOperation stepsSynchronizerReconnectionOperation, Continuation continuation) {
        super(continuation);
        this.owner = stepsSynchronizerReconnectionOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks resumption; the low bits keep which step was reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchLogs(null, this);
    }
}
