/*
 * Holds the suspended state of PeriodicallySyncWorker.doWork, with a SyncCollectionName array, an
 * index, a count and the current collection as fields; resumption calls doWork again with this
 * object.
 */
package app.sync6;

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;
import com.fenbetia.chronosnba.data.sync.workers.PeriodicallySyncWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PeriodicSyncContinuation extends ContinuationImpl {
    public SyncCollectionName collection;
    public SyncCollectionName[] collections;
    public int count;
    public int index;
    public Object result;
    public int label;
    public final PeriodicallySyncWorker owner;
    public PeriodicallySyncWorker worker;

    public PeriodicSyncContinuation(PeriodicallySyncWorker periodicallySyncWorker, Continuation completion) {
        super(completion);
        this.owner = periodicallySyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the step in the low bits: label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
