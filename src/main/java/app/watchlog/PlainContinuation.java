/*
 * Holds resume state for ProtobufWorker.sendV1Message: on resumption it records the value, sets
 * label's sign bit while keeping its other bits, and calls sendV1Message again with the worker,
 * null, false and itself.
 */
package app.watchlog;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlainContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProtobufWorker worker;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;

        Object outcome = ProtobufWorker.sendV1Message(this.worker, null, false, this);

        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends as well; any other
        // outcome goes through ln.k_2.box.
        if (outcome == suspended) {
            return outcome;
        }

        return ln.k_2.box(outcome);
    }

    protected PlainContinuation(ProtobufWorker notificationWorker, Continuation completion) {
        super(completion);
        this.worker = notificationWorker;
    }
}
