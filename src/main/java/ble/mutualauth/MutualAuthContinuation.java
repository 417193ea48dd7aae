package ble.mutualauth;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MutualAuthContinuation extends qn.c {

    public Object result;
    public int label;
    public final WatchMutualAuthCommand owner;

    public MutualAuthContinuation(WatchMutualAuthCommand owner, on.e continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells isMutualAuthRequired to resume its state machine rather than
        // start over.
        label |= Integer.MIN_VALUE;
        var rw = owner.isMutualAuthRequired(false, this);
        // The suspended marker passes up unchanged. A finished value is wrapped in ln.k_2.
        if (rw == CoroutineSingletons.COROUTINE_SUSPENDED) return rw;
        return new ln.k_2(rw);
    }
}
