/*
 * Continuation object for WatchDevice.updateBondState. It keeps that call's values in its fields
 * across a suspension, and when resumed it records the incoming result and calls updateBondState
 * again with itself.
 */
package app.ble.device;

import com.fenbetia.tissotble.worker.OnboardingStatus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BondStateContinuation extends ContinuationImpl {
    public WatchDevice savedDevice;
    public OnboardingStatus status;
    public boolean firstFlag;
    public boolean secondFlag;
    public Object result;
    public int label;
    public final WatchDevice device;

    public BondStateContinuation(WatchDevice watchDevice, Continuation continuation) {
        super(continuation);
        this.device = watchDevice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, while the low bits still hold the
        // step to continue from.
        this.label |= Integer.MIN_VALUE;
        return WatchDevice.updateBondState(this.device, this, false, false);
    }
}
