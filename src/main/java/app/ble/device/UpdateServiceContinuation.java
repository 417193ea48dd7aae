/*
 * Resume frame for BleMessageSender.writeCharacteristic: on resume it saves the value, flags label
 * and re-enters writeCharacteristic with itself as the continuation.
 */
package app.ble.device;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateServiceContinuation extends ContinuationImpl {
    public final BleMessageSender sender;
    public int label;
    public Object wrapped;

    public UpdateServiceContinuation(BleMessageSender bleMessageSender, Continuation continuation) {
        super(continuation);
        this.sender = bleMessageSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        Object writeCharacteristic = this.sender.writeCharacteristic(null, false, null, this);
        if (writeCharacteristic == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // Returning the marker unchanged makes the caller suspend as well; any other result
            // goes through ln.k_2.box.
            return writeCharacteristic;
        }
        return ln.k_2.box(writeCharacteristic);
    }
}
