/*
 * Resume frame for BleMessenger.resetDevice: on resume it saves the value, marks label and calls
 * resetDevice again with this frame.
 */
package app.ble.device;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetDeviceContinuation extends ContinuationImpl {
    public final BleMessenger service;
    public int label;
    public Object wrapped;

    public ResetDeviceContinuation(BleMessenger bleMessenger, Continuation continuation) {
        super(continuation);
        this.service = bleMessenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        Object resetDevice = this.service.resetDevice(null, this);
        if (resetDevice == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // The suspension marker goes up unchanged; a finished result is passed through
            // ln.k_2.box.
            return resetDevice;
        }
        return ln.k_2.box(resetDevice);
    }
}
