/*
 * Frame for a suspended WatchDevice.firmwareUpdatingFlow call, keeping the device, a saved device,
 * the resume value and label; on resume it stores the value, sets label's top bit and calls
 * firmwareUpdatingFlow again with itself.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadResultContinuation extends ContinuationImpl {
    public WatchDevice savedDevice;
    public Object result;
    public int label;
    public final WatchDevice device;

    public ReadResultContinuation(WatchDevice device, Continuation continuation) {
        super(continuation);
        this.device = device;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return device.firmwareUpdatingFlow(this);
    }
}
