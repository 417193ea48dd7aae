/*
 * Resume state for clearOnboardingSettings on the captured NbaRepository. invokeSuspend records
 * the result, sets the sign bit of label, and calls the method again with this object as the
 * continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NbaRepository this$0;
    public ContinuationA1(NbaRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // this$0 must also be an OnboardingSettingsSource or the cast throws; the suspension
        // marker passes through unboxed.
        Object objLoadNbaSettings = ((dailysteps.repository.OnboardingSettingsSource) this.this$0).clearOnboardingSettings(this);
        return objLoadNbaSettings == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadNbaSettings : ln.k_2.box(objLoadNbaSettings);
    }
}
