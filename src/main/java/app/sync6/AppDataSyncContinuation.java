/*
 * Holds the suspended state of AppDataSyncWorker.doWork; each resumption records the result and
 * calls doWork again with this object.
 */
package app.sync6;

import com.fenbetia.chronosnba.data.sync.workers.AppDataSyncWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppDataSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppDataSyncWorker owner;
    public AppDataSyncWorker worker;

    public AppDataSyncContinuation(AppDataSyncWorker appDataSyncWorker, Continuation completion) {
        super(completion);
        this.owner = appDataSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the resume step in the low
        // bits: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
