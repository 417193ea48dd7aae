/*
 * Suspension frame for the static DocumentCollectionSync.handleUpdateResponse. It keeps the sync
 * instance, a CollectionUpdateEntity and an item list across suspension.
 */
package app.sync;

import app.sync.entity.CollectionUpdateEntity;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListSyncContinuation extends ContinuationImpl {
    public DocumentCollectionSync savedSync;
    public CollectionUpdateEntity update;
    public List items;
    public Object result;
    public final DocumentCollectionSync sync;
    public int label;

    public ListSyncContinuation(DocumentCollectionSync repository, Continuation completion) {
        super(completion);
        this.sync = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The sync instance goes in as the explicit first argument because the method is static.
        // The two object arguments are null and the int is 0.
        Object wrapper = DocumentCollectionSync.handleUpdateResponse(this.sync, null, null, 0, this);
        // A suspended marker returns unchanged, and other values pass through ln.k_2.box.
        if (wrapper == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return wrapper;
        }
        return ln.k_2.box(wrapper);
    }
}
