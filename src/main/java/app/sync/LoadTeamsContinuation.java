/*
 * Suspension frame for ActivityRepositoryImpl.syncActivities. It keeps the repository, a
 * CollectionUpdateEntity and an ArrayList of items across suspension.
 */
package app.sync;

import app.sync.entity.CollectionUpdateEntity;
import java.util.ArrayList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTeamsContinuation extends ContinuationImpl {
    public ActivityRepositoryImpl savedRepository;
    public CollectionUpdateEntity update;
    public ArrayList items;
    public Object result;
    public final ActivityRepositoryImpl repository;
    public int label;

    public LoadTeamsContinuation(ActivityRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Resuming passes null as the first argument.
        Object wrapper = this.repository.syncActivities(null, this);
        // A suspended marker is returned untouched so the caller suspends too. Only a finished
        // value is passed through ln.k_2.box.
        if (wrapper == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return wrapper;
        }
        return ln.k_2.box(wrapper);
    }
}
