package app.watchlog;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlainContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit tells sendV1Message to reuse this continuation.
        this.label |= Integer.MIN_VALUE;

        Object outcome = ProtobufWorker.sendV1Message(null, null, false, this);

        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker must be returned unwrapped so the caller suspends. Only a finished
        // outcome is boxed in Result.
        if (outcome == suspended) {
            return outcome;
        }

        return ln.k_2.box(outcome);
    }

    protected PlainContinuation() {
        super(null);
    }
}
