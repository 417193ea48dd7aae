/*
 * Carries fetchGoalValue across a suspension for the PasswordRepository. invokeSuspend stores the
 * awaited outcome in result and passes this frame back to fetchGoalValue, which resumes at the
 * step saved in label.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchGoalValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PasswordRepository repository;

    public FetchGoalValueContinuation(PasswordRepository passwordRepository, Continuation completion) {
        super(completion);
        this.repository = passwordRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The repository is used through a cast to StepsGoalSource, which it must implement or
        // ClassCastException is thrown.
        Object fetchGoalValue = ((dailysteps.repository.StepsGoalSource) this.repository).fetchGoalValue(this);
        return fetchGoalValue == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchGoalValue : ln.k_2.box(fetchGoalValue);
    }
}
