/*
 * Resume state for writeSetting on the captured TimeAndDateSettingsRepository. invokeSuspend
 * records the result, sets the sign bit of label, and re-enters writeSetting with itself as the
 * continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TimeAndDateSettingsRepository this$0;
    public ContinuationD3(TimeAndDateSettingsRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Throws ClassCastException unless this$0 is also a StepsFormatSource. The argument is
        // null, and COROUTINE_SUSPENDED is returned unboxed.
        Object objUpdateFirstDayOfWeek = ((dailysteps.repository.StepsFormatSource) this.this$0).writeSetting(null, this);
        return objUpdateFirstDayOfWeek == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateFirstDayOfWeek : ln.k_2.box(objUpdateFirstDayOfWeek);
    }
}
