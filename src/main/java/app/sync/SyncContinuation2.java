/*
 * Saves the state of CountdownSyncRepository.syncCollection across a suspension, including a
 * CollectionUpdateEntity and an int index. When resumed, it re-enters syncCollection and
 * post-processes what it returns.
 */
package app.sync;

import app.sync.entity.CollectionUpdateEntity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation2 extends ContinuationImpl {
    public CountdownSyncRepository repository;
    public CollectionUpdateEntity entity;
    public int index;
    public Object result;
    public int label;
    public final CountdownSyncRepository owner;

    public SyncContinuation2(CountdownSyncRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // Null replaces the original argument, so the saved entity and index carry the state.
        Object outcome = owner.syncCollection(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // If the call suspends again, the marker is returned so the caller suspends too.
            return outcome;
        }
        // A completed outcome goes through ln.k_2.box before it is returned.
        return ln.k_2.box(outcome);
    }
}
