/*
 * Suspension state for MutualAuthHandler.sendBackendCertificate. On resumption, invokeSuspend
 * keeps the delivered value in result, sets label's sign bit and re-enters that method with null
 * plus this object.
 */
package ble.mutualauth;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendBackendCertificateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MutualAuthHandler owner;

    public SendBackendCertificateContinuation(MutualAuthHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        var rw = owner.sendBackendCertificate(null, this);
        // A COROUTINE_SUSPENDED reply propagates unchanged; anything else passes through
        // ln.k_2.box.
        if (rw == CoroutineSingletons.COROUTINE_SUSPENDED) return rw;
        return ln.k_2.box(rw);
    }
}
