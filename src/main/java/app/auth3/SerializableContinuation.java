/*
 * Holds a suspended registerWatch call for a WatchRegistrationManager. On resume it saves the
 * value, sets the sign bit of label and calls the static registerWatch(owner, null, this) again.
 */
package app.auth3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WatchRegistrationManager owner;

    public SerializableContinuation(WatchRegistrationManager sendQueue, Continuation continuation) {
        super(continuation);
        owner = sendQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = WatchRegistrationManager.registerWatch(this.owner, null, this);
        // The suspension marker goes back untouched. A finished result is passed through
        // ln.k_2.box.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}
