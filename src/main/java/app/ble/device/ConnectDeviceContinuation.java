/*
 * Resume frame for BleMessageSender.awaitServiceCharacteristic: it saves the incoming value, sets
 * the resume flag and calls the method again with itself, passing a suspension up as is and any
 * other result through ln.k_2.box.
 */
package app.ble.device;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectDeviceContinuation extends ContinuationImpl {
    public final BleMessageSender sender;
    public int label;
    public Object wrapped;

    public ConnectDeviceContinuation(BleMessageSender bleMessageSender, Continuation continuation) {
        super(continuation);
        this.sender = bleMessageSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved here so the re-entered method has the value this frame was resumed with.
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        Object awaitServiceCharacteristic = this.sender.awaitServiceCharacteristic(null, this);
        if (awaitServiceCharacteristic == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return awaitServiceCharacteristic;
        }
        // Completed results go through ln.k_2.box; only the suspension marker skips it.
        return ln.k_2.box(awaitServiceCharacteristic);
    }
}
