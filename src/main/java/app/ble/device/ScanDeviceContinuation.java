/*
 * Resume frame for BleMessageSender.sendMessage: each resume stores the incoming value, sets the
 * sign bit of label and re-enters sendMessage with itself.
 */
package app.ble.device;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanDeviceContinuation extends ContinuationImpl {
    public final BleMessageSender sender;
    public int label;
    public Object wrapped;

    public ScanDeviceContinuation(BleMessageSender bleMessageSender, Continuation continuation) {
        super(continuation);
        this.sender = bleMessageSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        Object sendMessage = this.sender.sendMessage(null, false, false, 0L, this);
        if (sendMessage == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // A repeated suspension is returned as is; only a completed result reaches ln.k_2.box.
            return sendMessage;
        }
        return ln.k_2.box(sendMessage);
    }
}
