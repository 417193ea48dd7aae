/*
 * Resumable frame for FetchRegionContinuation.fetchKeyed: on resume it records the result,
 * re-enters fetchKeyed with itself and either suspends again or hands back the finished value.
 */
package app.ble;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FetchRegionContinuation owner;

    public KeyedFetchContinuation(FetchRegionContinuation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable fetched = owner.fetchKeyed(null, null, this);
        // Still suspended: pass the marker up unchanged so the caller suspends too.
        if (fetched == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetched;
        }
        // Only a completed fetch reaches here, and it goes through ln.k_2.box before being
        // returned.
        return ln.k_2.box(fetched);
    }
}
