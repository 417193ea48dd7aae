/*
 * Resume frame for BleMessenger.writeMessageConfirmed: each resume records the value, sets the
 * sign bit on label and calls writeMessageConfirmed again with itself.
 */
package app.ble.device;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadStatusContinuation extends ContinuationImpl {
    public final BleMessenger messenger;
    public int label;
    public Object wrapped;

    public ReadStatusContinuation(BleMessenger bleMessenger, Continuation continuation) {
        super(continuation);
        this.messenger = bleMessenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        Object writeMessageConfirmed = this.messenger.writeMessageConfirmed(null, false, 0L, this);
        // A suspension goes up unchanged; a finished result passes through ln.k_2.box first.
        if (writeMessageConfirmed == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return writeMessageConfirmed;
        }
        return ln.k_2.box(writeMessageConfirmed);
    }
}
