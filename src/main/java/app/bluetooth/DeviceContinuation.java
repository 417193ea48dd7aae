/*
 * Keeps the suspension state for BleDeviceManager.removeDevice. When resumed, it stores the
 * delivered result, flags itself as resuming, and calls removeDevice again with itself so that
 * call can continue its own state machine.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.k_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public BluetoothDevice device;
    public BleDeviceManager helper;
    public final BleDeviceManager owner;

    public DeviceContinuation(BleDeviceManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call below as a resumption of this continuation
        this.state |= Integer.MIN_VALUE;
        // The null argument is what this resumption path passes. The continuation itself carries
        // the rest of the call.
        Object outcome = this.owner.removeDevice(null, this);
        // The suspended marker is passed upward unchanged so the caller also suspends. Any other
        // outcome goes through k_2.box before it is returned.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return k_2.box(outcome);
        }
    }
}
