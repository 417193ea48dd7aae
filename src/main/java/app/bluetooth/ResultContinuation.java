package app.bluetooth;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ln.k_2;

import on.e;

import qn.c;

/**
 * Continuation that re-enters BleDeviceManager.removeDeviceByAddress with itself whenever it
 * resumes.
 */
public final class ResultContinuation extends c {
    public Object result;
    public int state;
    public final BleDeviceManager owner;

    public ResultContinuation(BleDeviceManager owner, e completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call below as a resumption of this continuation
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.owner.removeDeviceByAddress(null, this);
        // The suspension marker is returned as-is. Finished results are wrapped in k_2.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return new k_2(outcome);
        }
    }
}
