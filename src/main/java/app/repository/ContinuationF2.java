/*
 * Resume state for fetchSleepModeStatus on the captured PowerSleepRepository. invokeSuspend
 * records the result, flags label, and re-enters fetchSleepModeStatus with this object as the
 * continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationF2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PowerSleepRepository this$0;
    public ContinuationF2(PowerSleepRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // COROUTINE_SUSPENDED is handed back as is; any other result is passed through ln.k_2.box.
        Object objFetchSleepModeStatus = this.this$0.fetchSleepModeStatus(this);
        return objFetchSleepModeStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchSleepModeStatus : ln.k_2.box(objFetchSleepModeStatus);
    }
}
