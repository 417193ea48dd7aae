/*
 * Continuation object for WatchDevice.reset. When resumed it saves the result, flags label and
 * re-enters reset with this object, whose result is returned unchanged.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public WatchDevice savedDevice;
    public Object result;
    public int label;
    public final WatchDevice device;

    public ResetContinuation(WatchDevice watchDevice, Continuation continuation) {
        super(continuation);
        this.device = watchDevice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.device.reset(false, this);
    }
}
