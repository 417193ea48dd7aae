/*
 * Resume state for fetchLog on the captured CompassDeclinationManager. On each invokeSuspend it
 * stores the result, flags label and re-enters fetchLog with itself as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CompassDeclinationManager this$0;
    public ContinuationA0(CompassDeclinationManager repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The cast requires this$0 to be a DalbeTroSource. The argument is null, so only this
        // object carries data into the call.
        Object objFetchLog = ((dailysteps.repository.DalbeTroSource) this.this$0).fetchLog(null, this);
        return objFetchLog == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchLog : ln.k_2.box(objFetchLog);
    }
}
