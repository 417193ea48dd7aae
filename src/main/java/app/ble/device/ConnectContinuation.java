/*
 * Continuation object for WatchDevice.connect. Its fields keep that call's values across a
 * suspension, and resuming records the result and re-enters connect with this object.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public WatchDevice firstDevice;
    public WatchDevice secondDevice;
    public Object result;
    public int label;
    public final WatchDevice device;

    public ConnectContinuation(WatchDevice watchDevice, Continuation continuation) {
        super(continuation);
        this.device = watchDevice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.device.connect(this);
        // A suspension marker goes back unchanged so the caller suspends too; any finished value
        // is passed through ln.k_2.box before it is returned.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ln.k_2.box(value);
    }
}
