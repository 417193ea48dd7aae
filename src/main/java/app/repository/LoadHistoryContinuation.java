/*
 * Holds the suspended state of loadHistory for an EventLogRepository. When the awaited work
 * finishes, invokeSuspend puts the outcome in result and calls loadHistory again with this frame
 * so it continues from label.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadHistoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventLogRepository repository;

    public LoadHistoryContinuation(EventLogRepository eventLogRepository, Continuation completion) {
        super(completion);
        this.repository = eventLogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The EventLogRepository instance is reached through a cast to DorviRixSource and must
        // implement that interface.
        Object loadHistory = ((dailysteps.repository.DorviRixSource) this.repository).loadHistory(null, this);
        return loadHistory == CoroutineSingletons.COROUTINE_SUSPENDED ? loadHistory : ln.k_2.box(loadHistory);
    }
}
