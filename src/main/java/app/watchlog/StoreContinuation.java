/*
 * Holds resume state for ProtobufWorker.onDeviceDisconnected: it stores the resumed value, sets
 * label's sign bit while keeping its other bits, and calls onDeviceDisconnected with itself. The
 * savedWorker field is not set in this class.
 */
package app.watchlog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProtobufWorker worker;
    public ProtobufWorker savedWorker;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;

        return this.worker.onDeviceDisconnected(this);
    }

    public StoreContinuation(ProtobufWorker notificationWorker, Continuation completion) {
        super(completion);
        this.worker = notificationWorker;
    }
}
