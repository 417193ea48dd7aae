/*
 * Holds the suspended state of BleMessenger.receiveResponse: each resume stores the incoming
 * value, marks the frame and calls receiveResponse again with this frame as its continuation.
 */
package app.ble.device;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyConfigContinuation extends ContinuationImpl {
    public final BleMessenger service;
    public int label;
    public Object wrapped;

    public ApplyConfigContinuation(BleMessenger bleMessenger, Continuation continuation) {
        super(continuation);
        this.service = bleMessenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        // Setting the sign bit leaves the resume point in the low bits intact while flagging the
        // frame as resumed.
        this.label |= Integer.MIN_VALUE;
        Object receiveResponse = this.service.receiveResponse(null, null, null, 0L, this);
        // If the call suspends again, the marker is returned unchanged so every caller up the
        // chain suspends too.
        if (receiveResponse == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return receiveResponse;
        }
        return ln.k_2.box(receiveResponse);
    }
}
