/*
 * Holds the suspended state of one SyncCollectionRepository.deleteDocuments call: collection name,
 * document list, flag and index, plus the resume label and the value it resumes with.
 */
package app.sync5;

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCollectionContinuation extends ContinuationImpl {
    public int index;
    public int label;
    public Object result;
    public SyncCollectionName collectionName;
    public ArrayList documents;
    public boolean flag;
    public final SyncCollectionRepository owner;

    public SyncCollectionContinuation(SyncCollectionRepository repository, Continuation continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption. deleteDocuments gets this object back, with its
        // other arguments passed as null, 0 or false.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteDocuments(null, 0, null, false, this);
    }
}
