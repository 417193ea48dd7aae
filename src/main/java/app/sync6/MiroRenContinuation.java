/*
 * Holds the suspended state of MiroRenWorker.doWork, including a boolean enabled field; resumption
 * saves the result and calls doWork again with this object.
 */
package app.sync6;

import com.fenbetia.chronosnba.data.sync.workers.MiroRenWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MiroRenContinuation extends ContinuationImpl {
    public boolean enabled;
    public Object result;
    public int label;
    public final MiroRenWorker owner;
    public MiroRenWorker worker;

    public MiroRenContinuation(MiroRenWorker miroRenWorker, Continuation completion) {
        super(completion);
        this.owner = miroRenWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
