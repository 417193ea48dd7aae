/*
 * Holds the resume state for CollectionSync.dispatchUpdate. On resume it stores the result, flags
 * label and calls dispatchUpdate with a null argument and itself.
 */
package sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ln.k_2;

public final class SyncWrapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectionSync owner;

    public SyncWrapContinuation(CollectionSync collectionSyncService, Continuation continuation) {
        super(continuation);
        this.owner = collectionSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2;
        obj2 = owner.dispatchUpdate(null, this);
        // The suspension marker is returned as it is, and a completed value is handed to k_2.box
        // first.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : k_2.box(obj2);
    }
}
