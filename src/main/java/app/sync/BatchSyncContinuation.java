/*
 * Re-enters the static CompassRepository.syncSettingsCollection, passing the owner explicitly as
 * its first argument, with null for the next two and this object last.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of CompassRepository.syncSettingsCollection.
 */
public final class BatchSyncContinuation extends ContinuationImpl {
    /**
     * The five saved fields are public and are never read or written by this class itself.
     */
    public CompassRepository savedOwner;
    public Object savedValue;
    public Object savedName;
    public Object savedItems;
    public Object savedSource;
    public final CompassRepository owner;

    public BatchSyncContinuation(CompassRepository compassRepository, Continuation compassRepository3) {
        super(compassRepository3);
        this.owner = compassRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume and keeps the low bits, so label 3 becomes 0x80000003.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return CompassRepository.syncSettingsCollection(owner, null, null, this);
    }
}
