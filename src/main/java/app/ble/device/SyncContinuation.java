/*
 * Continuation object for BleMessenger.sync. When resumed it stores the result, marks label as a
 * resumption and calls sync again with itself.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BleMessenger messenger;

    public SyncContinuation(BleMessenger bleMessenger, Continuation continuation) {
        super(continuation);
        this.messenger = bleMessenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.messenger.sync(this);
        // A suspension marker is returned unchanged; any completed value goes through ln.k_2.box.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ln.k_2.box(value);
    }
}
