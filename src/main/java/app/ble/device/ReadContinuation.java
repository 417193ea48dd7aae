/*
 * Continuation object for WatchDevice.read. Its fields keep a device and a scope across a
 * suspension, and resuming stores the result and calls read again with itself.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class ReadContinuation extends ContinuationImpl {
    public WatchDevice savedDevice;
    public CoroutineScope scope;
    public Object result;
    public int label;
    public final WatchDevice device;

    public ReadContinuation(WatchDevice watchDevice, Continuation continuation) {
        super(continuation);
        this.device = watchDevice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.device.read(this);
    }
}
