/*
 * Continuation object for BleMessenger.write. Its text field can keep a string across a
 * suspension; resuming stores the result, marks label and calls write again with this object.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public String text;
    public Object result;
    public int label;
    public final BleMessenger messenger;

    public WriteContinuation(BleMessenger bleMessenger, Continuation continuation) {
        super(continuation);
        this.messenger = bleMessenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.messenger.write(null, 0L, this);
        // Suspension is returned as is; any other result passes through ln.k_2.box.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ln.k_2.box(value);
    }
}
