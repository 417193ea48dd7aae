/*
 * Frame for a suspended BleMessenger.sendRequest call; it keeps only the messenger, the resume
 * value and label, and on resume re-enters sendRequest with itself.
 */
package app.ble.device;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BleMessenger messenger;

    public SendRequestContinuation(BleMessenger messenger, Continuation continuation) {
        super(continuation);
        this.messenger = messenger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object response = messenger.sendRequest(null, null, null, 0L, this);
        // The suspension marker must go back up unchanged so the caller suspends too; only a
        // finished result is passed through ln.k_2.box.
        if (response == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return response;
        }
        return ln.k_2.box(response);
    }
}
