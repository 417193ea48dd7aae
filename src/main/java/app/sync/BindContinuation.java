package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for FirebaseAnalyticsRepository.syncHourlyEvents. Only result and label are kept.
 */
public final class BindContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FirebaseAnalyticsRepository tracker;

    public BindContinuation(FirebaseAnalyticsRepository repository, Continuation completion) {
        super(completion);
        this.tracker = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // It is re-entered with a null argument and this frame.
        return this.tracker.syncHourlyEvents(null, this);
    }
}
