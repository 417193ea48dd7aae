/*
 * Resume state for saveFormat on the captured TimeAndDateSettingsRepository. invokeSuspend saves
 * the result, marks label, and re-enters saveFormat with itself as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationC3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TimeAndDateSettingsRepository this$0;
    public ContinuationC3(TimeAndDateSettingsRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // this$0 must also be a StepsFormatSource. The arguments are null, null and 0, and only a
        // non-marker result goes through ln.k_2.box.
        Object objSaveFormat = ((dailysteps.repository.StepsFormatSource) this.this$0).saveFormat(null, null, 0, this);
        return objSaveFormat == CoroutineSingletons.COROUTINE_SUSPENDED ? objSaveFormat : ln.k_2.box(objSaveFormat);
    }
}
