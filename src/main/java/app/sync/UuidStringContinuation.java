/*
 * Suspension frame for ActivityRepositoryImpl.updateActivityDetails. It keeps the repository, a
 * UUID and two Strings across suspension.
 */
package app.sync;

import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidStringContinuation extends ContinuationImpl {
    public ActivityRepositoryImpl savedRepository;
    public UUID id;
    public String text;
    public String secondText;
    public Object result;
    public int label;
    public final ActivityRepositoryImpl repository;

    public UuidStringContinuation(ActivityRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // All three leading arguments are null on resumption. The callee's result, suspended
        // marker included, is returned unchanged.
        return this.repository.updateActivityDetails(null, null, null, this);
    }
}
