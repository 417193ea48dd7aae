/*
 * Resume frame for WatchDevice.startDevice, in which mode acts as the label. Each resume stores
 * the value, sets the sign bit of mode and calls the static startDevice with the host and this
 * frame.
 */
package app.ble.device;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartDeviceContinuation extends ContinuationImpl {
    public final WatchDevice host;
    public int mode;
    public Object wrapped;

    public StartDeviceContinuation(WatchDevice deviceManager, Continuation completion) {
        super(completion);
        this.host = deviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.mode |= Integer.MIN_VALUE;
        // Both boolean arguments are false on every resume.
        Object startDevice = WatchDevice.startDevice(host, this, false, false);
        if (startDevice == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // The suspension marker goes up unchanged; a finished result is passed through
            // ln.k_2.box.
            return startDevice;
        }
        return ln.k_2.box(startDevice);
    }
}
