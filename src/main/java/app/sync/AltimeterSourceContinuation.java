/*
 * Carries the resume value of getFavouriteWatchSn and calls back into UserPreferencesRepository
 * with itself. savedSource is public and is set and read nowhere in this class.
 */
package app.sync;

import app.user.dao.UserPreferenceDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of UserPreferencesRepository.getFavouriteWatchSn.
 */
public final class AltimeterSourceContinuation extends ContinuationImpl {
    public UserPreferenceDao savedSource;
    public final UserPreferencesRepository owner;

    /**
     * ContinuationImpl keeps the second argument as the completion that receives the function's
     * final outcome.
     */
    public AltimeterSourceContinuation(UserPreferencesRepository deviceInforamtionRepository, Continuation deviceInforamtionRepository2) {
        super(deviceInforamtionRepository2);
        this.owner = deviceInforamtionRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE flags a resume without losing the state index in the lower
        // bits, so label 2 becomes 0x80000002.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return owner.getFavouriteWatchSn(this);
    }
}
