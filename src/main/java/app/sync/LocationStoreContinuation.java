/*
 * Resumes UserAccountRepositoryImpl.updateUser with a null first argument and itself, after
 * storing the resume value. The owner and UserAccount fields are public and are never touched in
 * this class.
 */
package app.sync;

import app.watch.UserAccount;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of UserAccountRepositoryImpl.updateUser.
 */
public final class LocationStoreContinuation extends ContinuationImpl {
    public UserAccountRepositoryImpl owner;
    public UserAccount location;
    public final UserAccountRepositoryImpl repository;

    /**
     * super stores the caller's continuation as the completion for the final result.
     */
    public LocationStoreContinuation(UserAccountRepositoryImpl userAccountRepositoryImpl, Continuation userAccountRepositoryImpl2) {
        super(userAccountRepositoryImpl2);
        this.repository = userAccountRepositoryImpl;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume in the sign bit without changing the low bits, so label 2 becomes
        // 0x80000002.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return repository.updateUser(null, this);
    }
}
