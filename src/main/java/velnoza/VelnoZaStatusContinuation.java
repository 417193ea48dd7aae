/*
 * Holds the resumption state for a suspended VelnoZa.getVelnoZaStatus call. On resume it stores
 * the result, sets the sign bit of state and calls getVelnoZaStatus again with itself.
 */
package velnoza;

import app.velnoza.VelnoZa;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.k_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VelnoZaStatusContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final VelnoZa source;

    public VelnoZaStatusContinuation(VelnoZa velnoZa, Continuation continuation) {
        super(continuation);
        this.source = velnoZa;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object obj = this.source.getVelnoZaStatus(this);
        // The suspension marker is returned as is; a finished result goes through k_2.box.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : k_2.box(obj);
    }
}
