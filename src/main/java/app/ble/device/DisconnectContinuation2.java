/*
 * Continuation object for WatchDevice.disconnectBle. Resuming saves the result, marks the label as
 * a resumption and re-enters disconnectBle with this object, returning its result without further
 * handling.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisconnectContinuation2 extends ContinuationImpl {
    public WatchDevice savedDevice;
    public boolean flag;
    public Object result;
    public int label;
    public final WatchDevice device;

    public DisconnectContinuation2(WatchDevice watchDevice, Continuation continuation) {
        super(continuation);
        this.device = watchDevice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.device.disconnectBle(this);
    }
}
