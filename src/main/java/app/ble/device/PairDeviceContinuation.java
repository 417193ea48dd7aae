/*
 * Resume frame for BleMessageSender.sendUartCommand: each resume saves the value, flags the label
 * and calls sendUartCommand again with this frame. A suspension is forwarded unchanged, and
 * anything else passes through ln.k_2.box.
 */
package app.ble.device;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairDeviceContinuation extends ContinuationImpl {
    public final BleMessageSender sender;
    public int label;
    public Object wrapped;

    public PairDeviceContinuation(BleMessageSender bleMessageSender, Continuation continuation) {
        super(continuation);
        this.sender = bleMessageSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        Object sendUartCommand = this.sender.sendUartCommand(null, (byte) 0, false, 0L, this);
        if (sendUartCommand == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // Returning the marker as is lets the whole caller chain suspend together.
            return sendUartCommand;
        }
        return ln.k_2.box(sendUartCommand);
    }
}
