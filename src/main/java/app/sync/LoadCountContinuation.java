/*
 * Resumption frame for WatchPositionState.fetchWatchPosition. It records the resume value and
 * label, re-enters the method, and either propagates a suspension or returns a boxed result.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCountContinuation extends ContinuationImpl {
    public final WatchPositionState watchPositionState;
    public int label;
    public Object result;

    public LoadCountContinuation(WatchPositionState watchPositionState, Continuation continuation) {
        super(continuation);
        this.watchPositionState = watchPositionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchWatchPosition = this.watchPositionState.fetchWatchPosition(null, null, this);
        // COROUTINE_SUSPENDED is returned unchanged so the suspension reaches the caller. Any
        // other value from fetchWatchPosition is passed through ln.k_2.box first.
        return fetchWatchPosition == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchWatchPosition : ln.k_2.box(fetchWatchPosition);
    }
}
