/*
 * Suspension state for BleDeviceManager.removeDeviceByAddress. On resumption it saves the
 * delivered result, sets the resume flag, and re-enters that method with itself.
 */
package app.bluetooth;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.k_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BleDeviceManager owner;

    public ResultContinuation(BleDeviceManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call below as a resumption of this continuation
        this.state |= Integer.MIN_VALUE;
        // The address argument is null on this path. The call continues from the state held in
        // this continuation.
        Object outcome = this.owner.removeDeviceByAddress(null, this);
        // Returns the suspended marker as is. Any other outcome is passed through k_2.box.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return k_2.box(outcome);
        }
    }
}
