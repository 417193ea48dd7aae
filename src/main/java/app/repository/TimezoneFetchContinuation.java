/*
 * Resume frame for TimezoneSyncSource.fetchTimezone. invokeSuspend saves the awaited outcome in
 * result and calls fetchTimezone again with this object, which keeps its resume step in label.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimezoneFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TimezoneSyncSource source;

    public TimezoneFetchContinuation(TimezoneSyncSource timezoneSyncSource, Continuation completion) {
        super(completion);
        this.source = timezoneSyncSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.source.fetchTimezone(null, this);
        // The suspended marker goes back unchanged, and a finished result passes through
        // ln.k_2.box.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ln.k_2.box(outcome);
    }
}
