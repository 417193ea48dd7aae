/*
 * Resume frame for BleMessenger.writeMessageDirect: each resume records the incoming value, sets
 * the sign bit of label and calls writeMessageDirect again with this frame.
 */
package app.ble.device;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteConfigContinuation extends ContinuationImpl {
    public final BleMessenger messenger;
    public int label;
    public Object wrapped;

    public WriteConfigContinuation(BleMessenger bleMessenger, Continuation continuation) {
        super(continuation);
        this.messenger = bleMessenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.wrapped = obj;
        this.label |= Integer.MIN_VALUE;
        Object writeMessageDirect = this.messenger.writeMessageDirect(null, false, 0L, this);
        if (writeMessageDirect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // A suspension propagates as is; only a finished result reaches ln.k_2.box.
            return writeMessageDirect;
        }
        return ln.k_2.box(writeMessageDirect);
    }
}
