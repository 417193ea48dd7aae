/*
 * Resume frame for BleMessenger.sendMessage: on resume it stores the value, flags itself and calls
 * the static sendMessage with its messenger as the first argument.
 */
package app.ble.device;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisconnectContinuation extends ContinuationImpl {
    public final BleMessenger service;
    public int label;
    public Object wrapped;

    public DisconnectContinuation(BleMessenger bleMessenger, Continuation continuation) {
        super(continuation);
        this.service = bleMessenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        // The static form takes the messenger explicitly, so this.service must already be set when
        // the frame resumes.
        Object sendMessage = BleMessenger.sendMessage(this.service, null, false, 0L, this);
        if (sendMessage == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // A suspension marker is returned unchanged; only finished results go to ln.k_2.box.
            return sendMessage;
        }
        return ln.k_2.box(sendMessage);
    }
}
