/*
 * Suspension frame for SettingRepository.syncSettings. It keeps the repository, a SyncClient and a
 * SyncCollectionName across suspension.
 */
package app.sync;

import app.sync5.SyncClient;
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCollectionContinuation extends ContinuationImpl {
    public SettingRepository savedRepository;
    public SyncClient client;
    public SyncCollectionName collectionName;
    public Object result;
    public int label;
    public final SettingRepository repository;

    public SyncCollectionContinuation(SettingRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // syncSettings takes only the continuation, so no null arguments are passed.
        Object wrapper = this.repository.syncSettings(this);
        // A suspended marker goes back as is so the caller suspends too. A finished value is
        // passed through ln.k_2.box before returning.
        if (wrapper == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return wrapper;
        }
        return ln.k_2.box(wrapper);
    }
}
