/*
 * Suspension frame for ActivityRepositoryImpl.deleteInvalidActivities, which saves the repository
 * instance across suspension.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryContinuation extends ContinuationImpl {
    public ActivityRepositoryImpl savedRepository;
    public Object result;
    public final ActivityRepositoryImpl repository;
    public int label;

    public EntryContinuation(ActivityRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // deleteInvalidActivities takes only the continuation, so resumption passes this frame
        // alone. Its result, suspended marker included, is returned as is.
        return this.repository.deleteInvalidActivities(this);
    }
}
