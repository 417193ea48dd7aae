/*
 * Holds resume state for ProtobufWorker.cancelPendingJob: it stores the resumed value, sets
 * label's sign bit while keeping its other bits, and calls cancelPendingJob with null and itself.
 * The savedWorker and savedText fields are not set anywhere in this class.
 */
package app.watchlog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public ProtobufWorker savedWorker;
    public String savedText;
    public int label;
    public Object result;
    public final ProtobufWorker worker;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;

        return this.worker.cancelPendingJob(null, this);
    }

    public ProcessContinuation(ProtobufWorker notificationWorker, Continuation completion) {
        super(completion);
        worker = notificationWorker;
    }
}
