/*
 * Holds a suspended WatchDevice.deviceScope call's state: the device, a saved device, the resume
 * value and label. On resume it stores the value, sets label's top bit and re-enters deviceScope
 * with itself.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceScopeContinuation extends ContinuationImpl {
    public WatchDevice savedDevice;
    public Object result;
    public int label;
    public final WatchDevice device;

    public DeviceScopeContinuation(WatchDevice device, Continuation continuation) {
        super(continuation);
        this.device = device;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return device.deviceScope(this);
    }
}
