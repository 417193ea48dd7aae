/*
 * Resume state for setLastGame on the captured NbaRepository. invokeSuspend stores the result,
 * marks label, and re-enters setLastGame with itself as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NbaRepository this$0;
    public ContinuationD1(NbaRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // this$0 must also be an OnboardingSettingsSource. The argument is null, and only a
        // non-marker result is boxed.
        Object objSendNbaGame = ((dailysteps.repository.OnboardingSettingsSource) this.this$0).setLastGame(null, this);
        return objSendNbaGame == CoroutineSingletons.COROUTINE_SUSPENDED ? objSendNbaGame : ln.k_2.box(objSendNbaGame);
    }
}
