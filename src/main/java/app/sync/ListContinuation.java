package app.sync;

import app.sync.entity.CollectionUpdateEntity;
import coroutines.Continuation;
import coroutinesjvm.ContinuationImpl;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.ResultWrapper;

public final class ListContinuation extends ContinuationImpl {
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
        // The suspension marker must pass through unwrapped so the caller sees the suspend; any
        // other value is wrapped in ResultWrapper.
        return objSyncCollection == CoroutineSingletons.COROUTINE_SUSPENDED ? objSyncCollection : new ResultWrapper(objSyncCollection);
    }
}
