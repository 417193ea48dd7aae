/*
 * Resume state for setOnOffValue on the captured NbaRepository. invokeSuspend stores the result,
 * sets the sign bit of label, and calls setOnOffValue again with itself as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationC1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NbaRepository this$0;
    public ContinuationC1(NbaRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // this$0 must also be an OnboardingSettingsSource. The argument is null, and only a
        // non-marker result is boxed.
        Object objUpdateOffOnBoolean = ((dailysteps.repository.OnboardingSettingsSource) this.this$0).setOnOffValue(null, this);
        return objUpdateOffOnBoolean == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateOffOnBoolean : ln.k_2.box(objUpdateOffOnBoolean);
    }
}
