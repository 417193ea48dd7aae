/*
 * Keeps the suspended state of AlarmRepository.fetchAlarms. When the awaited work finishes,
 * invokeSuspend stores the outcome in result and calls fetchAlarms again with this same object, so
 * fetchAlarms carries on from the step saved in label.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlarmFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AlarmRepository repository;

    public AlarmFetchContinuation(AlarmRepository alarmRepository, Continuation completion) {
        super(completion);
        this.repository = alarmRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        Object fetchAlarms = this.repository.fetchAlarms(this);
        // A suspended marker is passed up untouched so the caller suspends too; any finished value
        // goes through ln.k_2.box first.
        return fetchAlarms == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchAlarms : ln.k_2.box(fetchAlarms);
    }
}
