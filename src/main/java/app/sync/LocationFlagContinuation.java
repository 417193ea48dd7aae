/*
 * Resumes UserAccountRepositoryImpl.updateUserTermsAndConditions, calling it with a null first
 * argument, false and this continuation. The owner and UserAccount fields are public and are never
 * touched in this class.
 */
package app.sync;

import app.watch.UserAccount;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of UserAccountRepositoryImpl.updateUserTermsAndConditions.
 */
public final class LocationFlagContinuation extends ContinuationImpl {
    public UserAccountRepositoryImpl owner;
    public UserAccount location;
    public final UserAccountRepositoryImpl repository;

    /**
     * The completion given to super receives the value once the update finishes.
     */
    public LocationFlagContinuation(UserAccountRepositoryImpl userAccountRepositoryImpl, Continuation userAccountRepositoryImpl2) {
        super(userAccountRepositoryImpl2);
        this.repository = userAccountRepositoryImpl;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume flag sits in the sign bit, so label 1 becomes 0x80000001 while the state
        // index is kept.
        this.label |= Integer.MIN_VALUE;
        return repository.updateUserTermsAndConditions(null, false, this);
    }
}
