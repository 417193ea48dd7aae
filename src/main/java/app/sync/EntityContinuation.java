/*
 * Resume state for TimezoneRepository.syncTimezones, with public slots for a repository, a
 * SyncCollectionName and a SyncClient. invokeSuspend records the resume value and sets label's top
 * bit before calling syncTimezones with itself.
 */
package app.sync;

import app.sync5.SyncClient;
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntityContinuation extends ContinuationImpl {
    public TimezoneRepository repository;
    public SyncCollectionName collectionName;
    public SyncClient client;

    public Object result;
    public final TimezoneRepository instance;
    public int label;

    public EntityContinuation(TimezoneRepository timezonerepository, Continuation completion) {
        super(completion);
        instance = timezonerepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        obj = this.instance.syncTimezones(this);
        // A suspended marker goes straight back to the caller; any other result goes through
        // ln.k_2.box.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : ln.k_2.box(obj);
    }

}
