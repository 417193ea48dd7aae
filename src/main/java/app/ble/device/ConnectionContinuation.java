/*
 * Resume frame for BleMessageSender.sendRawCommand: each resume stores the value, marks the frame
 * through the sign bit of label and re-enters sendRawCommand with this frame.
 */
package app.ble.device;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectionContinuation extends ContinuationImpl {
    public final BleMessageSender sender;
    public int label;
    public Object wrapped;

    public ConnectionContinuation(BleMessageSender bleMessageSender, Continuation continuation) {
        super(continuation);
        this.sender = bleMessageSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        Object sendRawCommand = this.sender.sendRawCommand(null, null, false, 0L, this);
        // An identity comparison against the singleton marker tells a suspension apart from a real
        // result.
        if (sendRawCommand == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendRawCommand;
        }
        return ln.k_2.box(sendRawCommand);
    }
}
