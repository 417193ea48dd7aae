/*
 * Continuation object for WatchDevice.evaluateState. Its fields hold two flags, a device and two
 * values across a suspension. Resuming stores the result, marks the label and calls evaluateState
 * again with itself.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWrapContinuation extends ContinuationImpl {
    public boolean firstFlag;
    public boolean secondFlag;
    public WatchDevice savedDevice;
    public Object firstValue;
    public Object secondValue;
    public Object result;
    public int label;
    public final WatchDevice device;

    public ResultWrapContinuation(WatchDevice watchDevice, Continuation continuation) {
        super(continuation);
        this.device = watchDevice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.device.evaluateState(false, false, (Continuation) this);
        // A suspension marker is returned unchanged; any other value goes through ln.k_2.box
        // first.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ln.k_2.box(value);
    }
}
