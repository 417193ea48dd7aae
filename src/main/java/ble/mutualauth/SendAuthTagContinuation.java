package ble.mutualauth;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SendAuthTagContinuation extends qn.c {

    public Object result;
    public int label;
    public final MutualAuthHandler owner;

    public SendAuthTagContinuation(MutualAuthHandler owner, on.e continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, so sendAuthTag continues from its saved label.
        label |= Integer.MIN_VALUE;
        var rw = owner.sendAuthTag(null, this);
        // The suspended marker passes up unchanged. A finished value is wrapped in ln.k_2.
        if (rw == CoroutineSingletons.COROUTINE_SUSPENDED) return rw;
        return new ln.k_2(rw);
    }
}
