/*
 * Holds the suspended state of DalbeTroRepository.syncCollection; on resumption it stores the
 * result and re-enters that method with itself.
 */
package app.sync;

import app.sync.entity.CollectionUpdateEntity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListContinuation extends ContinuationImpl {
    /**
     * L$0 to L$2 keep the repository, a CollectionUpdateEntity and a list across suspension
     * points.
     */
    public DalbeTroRepository L$0;
    public CollectionUpdateEntity L$1;
    public List L$2;
    public Object result;
    public int label;
    public final DalbeTroRepository this$0;

    public ListContinuation(DalbeTroRepository dalbeTroRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = dalbeTroRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objSyncCollection;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        objSyncCollection = this.this$0.syncCollection(null, this);
        // A COROUTINE_SUSPENDED return is handed back untouched so the caller stays suspended; any
        // completed value goes through ln.k_2.box before it is returned.
        return objSyncCollection == CoroutineSingletons.COROUTINE_SUSPENDED ? objSyncCollection : ln.k_2.box(objSyncCollection);
    }
}
