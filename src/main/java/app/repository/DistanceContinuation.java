/*
 * Carries fetchLogs through a suspension for the WatchUnitSettingsRepository. invokeSuspend places
 * the awaited outcome in result and hands this frame back to fetchLogs, which resumes at the step
 * held in label.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DistanceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WatchUnitSettingsRepository repository;

    public DistanceContinuation(WatchUnitSettingsRepository watchUnitSettingsRepository, Continuation completion) {
        super(completion);
        this.repository = watchUnitSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The repository is reached through a cast to DailyStepsSource, so it must implement that
        // interface or ClassCastException is thrown.
        Object fetchLogs = ((dailysteps.repository.DailyStepsSource) this.repository).fetchLogs(null, this);
        return fetchLogs == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchLogs : ln.k_2.box(fetchLogs);
    }
}
