/*
 * Continuation object for WatchDevice.checkState. Its fields keep a value and two strings across a
 * suspension; resuming saves the result, flags label and re-enters checkState with this object.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCheckContinuation extends ContinuationImpl {
    public Object savedValue;
    public String firstText;
    public String secondText;
    public Object result;
    public int label;
    public final WatchDevice device;

    public StateCheckContinuation(WatchDevice watchDevice, Continuation continuation) {
        super(continuation);
        this.device = watchDevice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.device.checkState(false, false, (Continuation) this);
    }
}
