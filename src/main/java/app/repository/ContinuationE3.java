/*
 * Resume state for read on the captured TimeAndDateSettingsRepository. invokeSuspend stores the
 * result, sets the sign bit of label, and calls read again with this object as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationE3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TimeAndDateSettingsRepository this$0;
    public ContinuationE3(TimeAndDateSettingsRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Throws ClassCastException unless this$0 is also a StepsFormatSource. COROUTINE_SUSPENDED
        // passes through, and anything else goes through ln.k_2.box.
        Object objFetchTimeAndDateSettings = ((dailysteps.repository.StepsFormatSource) this.this$0).read(this);
        return objFetchTimeAndDateSettings == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchTimeAndDateSettings : ln.k_2.box(objFetchTimeAndDateSettings);
    }
}
