/*
 * Holds the resume state for CollectionSync.updateCollection, with fields for a
 * CollectionUpdateEntity and a value kept across the suspension. On resume it records the result,
 * flags label and calls updateCollection with a null argument and itself.
 */
package sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ln.k_2;

import app.sync.entity.CollectionUpdateEntity;

public final class SyncFetchContinuation extends ContinuationImpl {
    public CollectionUpdateEntity source;
    public Object value;
    public Object result;
    public int label;
    public final CollectionSync owner;

    public SyncFetchContinuation(CollectionSync collectionSyncService, Continuation continuation) {
        super(continuation);
        this.owner = collectionSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj2 = owner.updateCollection(null, this);
        // The suspended marker is returned unchanged so that the caller suspends too.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        // Any completed result is passed through k_2.box before it is returned.
        return k_2.box(obj2);
    }
}
