/*
 * Resumption frame for WatchPositionState.fetchWatchInformation. It records the resume value and
 * label, re-enters that method, and passes a suspension back up unchanged.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComputeValueContinuation extends ContinuationImpl {
    public final WatchPositionState watchPositionState;
    public int label;
    public Object result;

    public ComputeValueContinuation(WatchPositionState watchPositionState, Continuation continuation) {
        super(continuation);
        this.watchPositionState = watchPositionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchWatchInformation = this.watchPositionState.fetchWatchInformation(null, null, this);
        // If fetchWatchInformation returns COROUTINE_SUSPENDED, that marker is returned as is so
        // the caller suspends as well. Any other result goes through ln.k_2.box before it is
        // returned.
        return fetchWatchInformation == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchWatchInformation : ln.k_2.box(fetchWatchInformation);
    }
}
