/*
 * Resumption frame for AlleTroWorker.getWatchState; savedRepository is a slot this class itself
 * never writes.
 */
package app.alletro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public AlleTroWorker savedRepository;
    public Object result;
    public int label;
    public final AlleTroWorker repository;

    public ObserveContinuation(AlleTroWorker repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // getWatchState's return value is passed back without boxing, suspension marker included.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getWatchState(this);
    }
}
