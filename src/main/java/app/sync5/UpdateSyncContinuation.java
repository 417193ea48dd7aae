/*
 * Holds the suspended state of one SyncCollectionRepository.updateCollection call: collection
 * name, request body and index, plus the resume label and the value it resumes with.
 */
package app.sync5;

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;
import com.fenbetia.chronosnba.data.sync.webservice.model.update.CollectionUpdateRequestBody;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateSyncContinuation extends ContinuationImpl {
    public SyncCollectionName collectionName;
    public CollectionUpdateRequestBody requestBody;
    public int index;
    public int label;
    public Object result;
    public final SyncCollectionRepository owner;

    public UpdateSyncContinuation(SyncCollectionRepository repository, Continuation continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit of label marks a resumption. updateCollection gets this object back, with
        // its other arguments passed as null or 0.
        label |= Integer.MIN_VALUE;
        return owner.updateCollection(null, null, 0, this);
    }
}
