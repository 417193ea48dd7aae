/*
 * Frame for a suspended BleMessenger.handleServerRequest call, keeping the messenger, the resume
 * value and label; on resume it calls handleServerRequest again with itself.
 */
package app.ble.device;

import java.io.Serializable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BleMessenger messenger;

    public ServerRequestContinuation(BleMessenger messenger, Continuation continuation) {
        super(continuation);
        this.messenger = messenger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // The Serializable cast also holds for the suspension marker, since CoroutineSingletons is
        // an enum and enums are Serializable.
        Serializable handleServerRequest = (Serializable) messenger.handleServerRequest(null, null, this);
        // Passes the marker up unchanged so the caller suspends as well; only a real result goes
        // through ln.k_2.box.
        if (handleServerRequest == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return handleServerRequest;
        }
        return ln.k_2.box(handleServerRequest);
    }
}
