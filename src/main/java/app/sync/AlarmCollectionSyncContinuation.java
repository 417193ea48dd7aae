/*
 * Suspension frame for AlarmRepository.syncCollection. It keeps the repository and a
 * CollectionUpdateEntity across suspension, and when resumed it calls syncCollection again with
 * itself.
 */
package app.sync;

import app.sync.entity.CollectionUpdateEntity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlarmCollectionSyncContinuation extends ContinuationImpl {
    public AlarmRepository savedRepository;
    public CollectionUpdateEntity update;
    public Object result;
    public final AlarmRepository repository;
    public int label;

    public AlarmCollectionSyncContinuation(AlarmRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // After the OR above, a label of 1 reads 0x80000001, a negative int. The first argument is
        // null on resumption.
        Object wrapper = this.repository.syncCollection(null, this);
        // A suspended marker is returned as is so the caller suspends too. Any other value goes
        // through ln.k_2.box before it is returned.
        if (wrapper == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return wrapper;
        }
        return ln.k_2.box(wrapper);
    }
}
