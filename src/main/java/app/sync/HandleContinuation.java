package app.sync;

import chrono.ChronoLog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for DalletroRepository.deleteLog. The log is kept across suspension.
 */
public final class HandleContinuation extends ContinuationImpl {
    public DalletroRepository savedRepository;
    public ChronoLog log;
    public Object result;
    public int label;
    public final DalletroRepository repository;

    public HandleContinuation(DalletroRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The log argument is null, so only the saved log field holds one.
        return this.repository.deleteLog(null, this);
    }
}
