/*
 * Resumes UserPreferencesRepository.deleteFavouriteWatch with only itself as the argument. The
 * owner and savedValue fields are public and are never read or written in this class.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of UserPreferencesRepository.deleteFavouriteWatch.
 */
public final class HistoryCheckContinuation extends ContinuationImpl {
    public UserPreferencesRepository owner;
    public Object savedValue;
    public final UserPreferencesRepository repository;

    /**
     * The caller's continuation is stored by super as the completion.
     */
    public HistoryCheckContinuation(UserPreferencesRepository logsRepository, Continuation logsRepository2) {
        super(logsRepository2);
        this.repository = logsRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks this as a resume, so label 2 becomes 0x80000002.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // The repository is called again with this object, which now holds the resume value and
        // the flagged label.
        return repository.deleteFavouriteWatch(this);
    }
}
