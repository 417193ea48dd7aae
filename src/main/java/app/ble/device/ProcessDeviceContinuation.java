/*
 * Resume frame for WatchDevice.processDevice: it stores the resumed value, marks its label and
 * re-enters processDevice through the final deviceManager reference.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessDeviceContinuation extends ContinuationImpl {
    public final WatchDevice deviceManager;
    public int label;
    /**
     * This field is separate from deviceManager and is not set in this class, so it is null until
     * assigned elsewhere.
     */
    public WatchDevice manager;
    public Object wrapped;

    public ProcessDeviceContinuation(WatchDevice deviceManager, Continuation continuation) {
        super(continuation);
        this.deviceManager = deviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        return this.deviceManager.processDevice(this);
    }
}
