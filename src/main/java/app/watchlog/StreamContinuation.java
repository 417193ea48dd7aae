/*
 * Holds resume state for ProtobufWorker.requestV1Messages: on resumption it records the value,
 * sets label's sign bit while keeping its other bits, and calls requestV1Messages with null,
 * false, false and itself.
 */
package app.watchlog;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProtobufWorker worker;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;

        Object outcome = this.worker.requestV1Messages(null, false, false, this);

        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A COROUTINE_SUSPENDED outcome is returned as is so the caller suspends too; any other
        // outcome goes through ln.k_2.box.
        if(outcome == suspended) {
            return outcome;
        }

        return ln.k_2.box(outcome);
    }

    public StreamContinuation(ProtobufWorker notificationWorker, Continuation completion) {
        super(completion);
        this.worker = notificationWorker;
    }
}
