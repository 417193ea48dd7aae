/*
 * Continuation object for BleMessenger.runService. Resuming records the result, sets the sign bit
 * of label and calls runService again with itself, returning its result directly.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BleMessenger messenger;

    public ServiceContinuation(BleMessenger bleMessenger, Continuation continuation) {
        super(continuation);
        this.messenger = bleMessenger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.messenger.runService(null, this);
    }
}
