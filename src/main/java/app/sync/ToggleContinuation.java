/*
 * Resumes DalbeTroRepository.deleteAllSteps, calling it with false and this continuation. The
 * owner and enabled fields are public, and this class neither sets nor reads them.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of DalbeTroRepository.deleteAllSteps.
 */
public final class ToggleContinuation extends ContinuationImpl {
    public DalbeTroRepository owner;
    public boolean enabled;
    public final DalbeTroRepository repository;

    /**
     * super keeps the caller's continuation as the completion.
     */
    public ToggleContinuation(DalbeTroRepository dalbeTroRepository, Continuation dalbeTroRepository2) {
        super(dalbeTroRepository2);
        this.repository = dalbeTroRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR flags a resume without losing the state index, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return repository.deleteAllSteps(false, this);
    }
}
