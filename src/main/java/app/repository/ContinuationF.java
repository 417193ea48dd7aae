/*
 * Resume state for updateActivityTrackerValue on the captured ActivityTrackerRepository.
 * invokeSuspend stores the result, flags label, and re-enters the method with itself as the
 * continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationF extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActivityTrackerRepository this$0;
    public ContinuationF(ActivityTrackerRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the argument. The suspension marker returns unchanged, and any other
        // result is boxed through ln.k_2.box.
        Object objUpdateActivityTrackerValue = this.this$0.updateActivityTrackerValue(null, this);
        return objUpdateActivityTrackerValue == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateActivityTrackerValue : ln.k_2.box(objUpdateActivityTrackerValue);
    }
}
