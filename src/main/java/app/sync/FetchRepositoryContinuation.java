/*
 * Resumption frame for DalletroRepository.uploadLogs. It has slots for an entity, an item list and
 * a repository that nothing in this class writes. On resume it re-enters uploadLogs and returns
 * either the suspension marker or a boxed result.
 */
package app.sync;

import app.sync.entity.CollectionUpdateEntity;
import java.util.ArrayList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRepositoryContinuation extends ContinuationImpl {
    public final DalletroRepository dalletroRepository;
    public int label;
    public CollectionUpdateEntity entity;
    public ArrayList items;
    public DalletroRepository repository;
    public Object result;

    public FetchRepositoryContinuation(DalletroRepository dalletroRepository, Continuation continuation) {
        super(continuation);
        this.dalletroRepository = dalletroRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while the low bits that record the suspension point are
        // kept.
        this.label |= Integer.MIN_VALUE;
        Object uploadLogs = this.dalletroRepository.uploadLogs(null, this);
        // A COROUTINE_SUSPENDED marker passes through untouched so the caller suspends too. Every
        // other result from uploadLogs is handed to ln.k_2.box before it is returned.
        return uploadLogs == CoroutineSingletons.COROUTINE_SUSPENDED ? uploadLogs : ln.k_2.box(uploadLogs);
    }
}
