/*
 * Keeps the state of a suspended reconnection call: the older and newer log, a Joda date, the
 * result and the label. On resume it re-enters owner.analyzeOlderLog with this object.
 */
package steps;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepsDownloadContinuation extends ContinuationImpl {
    public StepsSynchronizerReconnectionOperation reconnectionOperation;
    public Object olderLog;
    public Object newerLog;
    public org.joda.time.DateTime date;
    public Object result;
    public int label;
    public final StepsSynchronizerReconnectionOperation owner;

    public StepsDownloadContinuation(StepsSynchronizerReconnectionOperation stepsSynchronizerReconnectionOperation, Continuation continuation) {
        super(continuation);
        this.owner = stepsSynchronizerReconnectionOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this frame as resuming; the remaining bits hold the step.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on re-entry; olderLog, newerLog and date saved here carry the
        // values across the suspension.
        return this.owner.analyzeOlderLog(null, this);
    }
}
