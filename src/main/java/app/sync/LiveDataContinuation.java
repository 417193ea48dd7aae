/*
 * Suspension frame for UserAccountRepositoryImpl.getUserOid that keeps only the resume result and
 * label.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserAccountRepositoryImpl repository;

    public LiveDataContinuation(UserAccountRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // getUserOid takes just the continuation, so resumption passes this frame. Its value is
        // returned unchanged, suspended marker included.
        return this.repository.getUserOid(this);
    }
}
