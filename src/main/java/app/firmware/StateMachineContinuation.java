/*
 * Continuation for a suspended SynchronousJobQueueExecutor.processQueue call, chained to the
 * caller's continuation; owner and sourceFlow keep values across the suspension, and resuming
 * stores the result, sets the top bit of labelState and passes queueExecutor and this object back
 * into the static processQueue.
 */
package app.firmware;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public final SynchronousJobQueueExecutor queueExecutor;
    public SynchronousJobQueueExecutor owner;
    public Object result;
    public kotlin.Pair sourceFlow;
    public int labelState;

    public StateMachineContinuation(SynchronousJobQueueExecutor synchronousJobQueueExecutor, Continuation continuation) {
        super(continuation);
        this.queueExecutor = synchronousJobQueueExecutor;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= 0x80000000;
        return SynchronousJobQueueExecutor.processQueue(this.queueExecutor, this);
    }
}
