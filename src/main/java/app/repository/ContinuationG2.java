/*
 * Resume state for fetchPowerMode on the captured PowerSleepRepository. invokeSuspend stores the
 * result, sets the sign bit of label, and re-enters fetchPowerMode with this object as the
 * continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationG2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PowerSleepRepository this$0;
    public ContinuationG2(PowerSleepRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The suspension marker goes straight back to the caller; any real result is passed
        // through ln.k_2.box.
        Object objFetchPowerMode = this.this$0.fetchPowerMode(this);
        return objFetchPowerMode == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchPowerMode : ln.k_2.box(objFetchPowerMode);
    }
}
