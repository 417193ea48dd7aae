/*
 * Resume state for updateSleepMode on the captured PowerSleepRepository. invokeSuspend records the
 * result, sets the sign bit of label, and calls updateSleepMode again with itself as the
 * continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationI2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PowerSleepRepository this$0;
    public ContinuationI2(PowerSleepRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the argument. COROUTINE_SUSPENDED returns unchanged, and any other
        // result is boxed.
        Object objUpdateSleepMode = this.this$0.updateSleepMode(null, this);
        return objUpdateSleepMode == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateSleepMode : ln.k_2.box(objUpdateSleepMode);
    }
}
