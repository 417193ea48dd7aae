/*
 * Holds the suspended state of FeatureMetricsLoggerWorker.doWork; resumption stores the incoming
 * result and calls doWork again with this object.
 */
package app.sync6;

import com.fenbetia.chronosnba.data.sync.workers.FeatureMetricsLoggerWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeatureMetricsLoggerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeatureMetricsLoggerWorker owner;
    public FeatureMetricsLoggerWorker worker;

    public FeatureMetricsLoggerContinuation(FeatureMetricsLoggerWorker featureMetricsLoggerWorker, Continuation completion) {
        super(completion);
        this.owner = featureMetricsLoggerWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only bit 31, so label 1 becomes -2147483647, with the step still
        // readable from the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
