/*
 * Suspension frame for DocumentCollectionSync.deleteRemoteDocuments. It keeps no locals, only the
 * pending result and the state label, and resuming calls deleteRemoteDocuments with both arguments
 * null and this frame.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChunkSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DocumentCollectionSync repository;

    public ChunkSyncContinuation(DocumentCollectionSync repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteRemoteDocuments(null, null, this);
    }
}
