/*
 * Resume state for saveGameStatus on the captured NbaRepository. invokeSuspend stores the result,
 * sets the sign bit of label, and calls saveGameStatus again with this object as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NbaRepository this$0;
    public ContinuationB1(NbaRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null, so only this continuation goes in; this$0 must also be an
        // OnboardingSettingsSource.
        Object objSaveGameStatus = ((dailysteps.repository.OnboardingSettingsSource) this.this$0).saveGameStatus(null, null, null, this);
        return objSaveGameStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? objSaveGameStatus : ln.k_2.box(objSaveGameStatus);
    }
}
