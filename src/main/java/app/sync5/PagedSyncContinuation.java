/*
 * Holds the suspended state of one SyncCollectionRepository.fetchPage call: collection name,
 * schema version, limit, skip and index, plus the resume label and the value it resumes with.
 */
package app.sync5;

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedSyncContinuation extends ContinuationImpl {
    public int index;
    public String schemaVersion;
    public SyncCollectionName collectionName;
    public Integer limit;
    public Integer skip;
    public int label;
    public Object result;
    public final SyncCollectionRepository owner;

    public PagedSyncContinuation(SyncCollectionRepository repository, Continuation continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption. fetchPage gets this object back, with its other
        // arguments passed as null or 0.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPage(null, 0, null, null, null, this);
    }
}
