/*
 * Continuation object for WatchDevice.fetch. On resumption it stores the result, marks the label
 * and calls fetch again with itself.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WatchDevice device;

    public FetchContinuation(WatchDevice watchDevice, Continuation continuation) {
        super(continuation);
        this.device = watchDevice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.device.fetch(this);
        // A suspension marker is returned unchanged; any completed value goes through ln.k_2.box
        // first.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ln.k_2.box(value);
    }
}
