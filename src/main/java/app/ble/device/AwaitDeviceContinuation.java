/*
 * Resume frame for BleMessenger.refreshServices: it saves the value it is resumed with, flags
 * itself and re-enters refreshServices, passing itself as the continuation.
 */
package app.ble.device;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitDeviceContinuation extends ContinuationImpl {
    public final BleMessenger service;
    public int label;
    public Object wrapped;

    public AwaitDeviceContinuation(BleMessenger bleMessenger, Continuation continuation) {
        super(continuation);
        this.service = bleMessenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        Object refreshServices = this.service.refreshServices(this);
        // Only a finished result reaches ln.k_2.box; the suspension marker skips it and goes up
        // unchanged.
        if (refreshServices == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return refreshServices;
        }
        return ln.k_2.box(refreshServices);
    }
}
