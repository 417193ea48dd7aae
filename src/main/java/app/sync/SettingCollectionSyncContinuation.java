/*
 * Suspension frame for SettingRepository.syncCollection. It keeps the repository, a
 * CollectionUpdateEntity and an int count across suspension.
 */
package app.sync;

import app.sync.entity.CollectionUpdateEntity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingCollectionSyncContinuation extends ContinuationImpl {
    public SettingRepository savedRepository;
    public CollectionUpdateEntity update;
    public int count;
    public Object result;
    public final SettingRepository repository;
    public int label;

    public SettingCollectionSyncContinuation(SettingRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The first argument is null when resuming. After the OR above, a label of 1 reads
        // 0x80000001.
        Object wrapper = this.repository.syncCollection(null, this);
        // A suspended marker passes back unchanged, and any other value is run through ln.k_2.box
        // first.
        if (wrapper == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return wrapper;
        }
        return ln.k_2.box(wrapper);
    }
}
