/*
 * Holds resume state for ProtobufWorker.sendV0Message: on resumption it records the value, sets
 * label's sign bit while keeping its other bits, and calls sendV0Message again with the worker,
 * null and itself.
 */
package app.watchlog;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProtobufWorker worker;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome = ProtobufWorker.sendV0Message(this.worker, null, this);

        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any other outcome
        // goes through ln.k_2.box.
        if(outcome == suspended) {
            return outcome;
        }

        return ln.k_2.box(outcome);
    }

    public OwnerContinuation(ProtobufWorker notificationWorker, Continuation completion) {
        super(completion);
        this.worker = notificationWorker;
    }
}
