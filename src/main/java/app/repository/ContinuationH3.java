/*
 * Resume state for runWorker on the captured TimerRepository. invokeSuspend stores the result,
 * flags label, and calls runWorker again with itself as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationH3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TimerRepository this$0;
    public ContinuationH3(TimerRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Throws ClassCastException unless this$0 is also a StepsWorkerSource. The argument is
        // null, and only a non-marker result is boxed.
        Object objRunWorker = ((dailysteps.repository.StepsWorkerSource) this.this$0).runWorker(null, this);
        return objRunWorker == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunWorker : ln.k_2.box(objRunWorker);
    }
}
