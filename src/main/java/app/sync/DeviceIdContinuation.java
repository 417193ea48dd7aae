/*
 * Suspension frame for ActivityRepositoryImpl.deleteActivity. It keeps the repository and a UUID
 * across suspension so the resumed call can continue with them.
 */
package app.sync;

import java.util.UUID;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceIdContinuation extends ContinuationImpl {
    public ActivityRepositoryImpl savedRepository;
    public UUID id;
    public Object result;
    public int label;
    public final ActivityRepositoryImpl repository;

    public DeviceIdContinuation(ActivityRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resumption. The callee's result, including a suspended
        // marker, is returned directly.
        return this.repository.deleteActivity(null, this);
    }
}
