/*
 * Carries fetchGoal across a suspension for WatchUnitSettingsRepository. invokeSuspend places the
 * awaited outcome in result and passes this frame back to fetchGoal, which resumes at the step
 * kept in label.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnitSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WatchUnitSettingsRepository repository;

    public UnitSettingsContinuation(WatchUnitSettingsRepository watchUnitSettingsRepository, Continuation completion) {
        super(completion);
        this.repository = watchUnitSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The repository is reached through a cast to DailyStepsSource and must implement that
        // interface or ClassCastException is thrown.
        Object fetchGoal = ((dailysteps.repository.DailyStepsSource) this.repository).fetchGoal(this);
        return fetchGoal == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchGoal : ln.k_2.box(fetchGoal);
    }
}
