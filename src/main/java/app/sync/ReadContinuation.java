/*
 * Resumes AltimeterRepository.fetchWatchData through its static form, passing the owner repository
 * explicitly. The returned value is post-processed unless the call suspends again.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AltimeterRepository owner;

    public ReadContinuation(AltimeterRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // Null and 0 replace the original arguments on resumption.
        Object outcome = AltimeterRepository.fetchWatchData(owner, null, 0, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // Returning the marker as-is makes the caller suspend too; any other outcome goes
            // through ln.k_2.box.
            return outcome;
        }
        return ln.k_2.box(outcome);
    }
}
