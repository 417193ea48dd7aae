/*
 * Holds the resume state for CollectionSync.deleteDocumentDeletions, keeping a service reference
 * and a DocumentDeletionsEntity across the suspension. On resume it records the result, flags
 * label and re-enters the method with a null argument and itself.
 */
package sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ln.k_2;

import app.sync.entity.DocumentDeletionsEntity;

public final class SyncSaveContinuation extends ContinuationImpl {
    public CollectionSync service;
    public DocumentDeletionsEntity source;
    public Object result;
    public int label;
    public final CollectionSync owner;

    public SyncSaveContinuation(CollectionSync collectionSyncOwner, Continuation continuation) {
        super(continuation);
        this.owner = collectionSyncOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj2 = owner.deleteDocumentDeletions(null, this);
        // The COROUTINE_SUSPENDED marker passes through unchanged, and any other result goes
        // through k_2.box.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : k_2.box(obj2);
    }
}
