/*
 * Holds the suspended state of FirmwareNotifierWorker.doWork, which resumption re-enters with this
 * object after saving the result.
 */
package app.sync6;

import com.fenbetia.chronosnba.data.sync.workers.FirmwareNotifierWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirmwareNotifierContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FirmwareNotifierWorker owner;

    public FirmwareNotifierContinuation(FirmwareNotifierWorker firmwareNotifierWorker, Continuation completion) {
        super(completion);
        this.owner = firmwareNotifierWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added: label 2 becomes -2147483646, and the lower bits keep step 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
