/*
 * Resume state for setNextGame on the captured NbaRepository. invokeSuspend saves the result,
 * marks label, and re-enters setNextGame with itself as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationE1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NbaRepository this$0;
    public ContinuationE1(NbaRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The cast requires an OnboardingSettingsSource at run time. The argument is null, and
        // only a non-marker result is boxed.
        Object objSendNbaScheduleRequest = ((dailysteps.repository.OnboardingSettingsSource) this.this$0).setNextGame(null, this);
        return objSendNbaScheduleRequest == CoroutineSingletons.COROUTINE_SUSPENDED ? objSendNbaScheduleRequest : ln.k_2.box(objSendNbaScheduleRequest);
    }
}
