/*
 * Suspension frame for the static CompassRepository.getAutoUpdateIds that keeps only the resume
 * result and label.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CompassRepository repository;

    public SyncAllContinuation(CompassRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The repository is passed explicitly because the call is static. Its result returns
        // unchanged, suspended marker included.
        return CompassRepository.getAutoUpdateIds(this.repository, this);
    }
}
