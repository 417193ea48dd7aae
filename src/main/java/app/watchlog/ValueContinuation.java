/*
 * Holds resume state for ProtobufWorker.launchFirmwareCheck: it stores the resumed value, sets
 * label's sign bit while keeping its other bits, and calls launchFirmwareCheck with null and
 * itself. The savedWorker and savedValue fields are not set in this class.
 */
package app.watchlog;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public ProtobufWorker savedWorker;
    public CoroutineScope savedValue;
    public int label;
    public Object result;
    public final ProtobufWorker worker;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.worker.launchFirmwareCheck(null, this);
    }

    public ValueContinuation(ProtobufWorker notificationWorker, Continuation completion) {
        super(completion);
        worker = notificationWorker;
    }
}
