/*
 * Resumes UserPreferencesRepository.syncUserPreferences with itself and returns either the
 * suspension marker or the boxed outcome. The owner, client and collection-name fields are public
 * and are set nowhere in this class, so their values come only from outside it.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;

import app.sync5.SyncClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of UserPreferencesRepository.syncUserPreferences; wraps the outcome in a result.
 */
public final class CollectionSyncContinuation extends ContinuationImpl {
    public UserPreferencesRepository owner;
    public SyncClient savedRequest;
    public SyncCollectionName collectionName;
    public final UserPreferencesRepository repository;

    /**
     * The completion handed to super receives the final result after the resumed function
     * completes.
     */
    public CollectionSyncContinuation(UserPreferencesRepository deviceInforamtionRepository, Continuation deviceInforamtionRepository2) {
        super(deviceInforamtionRepository2);
        this.repository = deviceInforamtionRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume in the sign bit. label 1 turns into 0x80000001, with its low bits
        // unchanged.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        Object syncUserPreferences = repository.syncUserPreferences(this);
        // Returning COROUTINE_SUSPENDED unchanged keeps the caller suspended, and any other result
        // passes through ln.k_2.box.
        return syncUserPreferences == CoroutineSingletons.COROUTINE_SUSPENDED ? syncUserPreferences : ln.k_2.box(syncUserPreferences);
    }
}
