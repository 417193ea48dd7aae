/*
 * Frame for a suspended WatchDevice.onOnboardingResult call, holding the device, a saved device,
 * the resume value and label. On resume it records the value, sets label's top bit and re-enters
 * onOnboardingResult with false, null and itself.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnboardingResultContinuation extends ContinuationImpl {
    public WatchDevice savedDevice;
    public Object result;
    public int label;
    public final WatchDevice device;

    public OnboardingResultContinuation(WatchDevice device, Continuation continuation) {
        super(continuation);
        this.device = device;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return device.onOnboardingResult(false, null, this);
    }
}
