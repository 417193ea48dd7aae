/*
 * Suspension frame for UserAccountRepositoryImpl.saveUserAccount. It keeps two UserProfile values
 * and a saved boolean across suspension.
 */
package app.sync;

import app.userdata.UserProfile;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanContinuation extends ContinuationImpl {
    public UserAccountRepositoryImpl savedRepository;
    public UserProfile profile;
    public UserProfile otherProfile;
    /**
     * The saved flag lives here, while the resumed call itself receives false for both of its
     * boolean arguments.
     */
    public boolean savedFlag;
    public Object result;
    public int label;
    public final UserAccountRepositoryImpl repository;

    public BooleanContinuation(UserAccountRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The first argument is null and both booleans are false on resumption. A suspended marker
        // is returned unchanged, and any other value passes through ln.k_2.box.
        Object wrapper = this.repository.saveUserAccount(null, false, false, this);
        if (wrapper == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return wrapper;
        }
        return ln.k_2.box(wrapper);
    }
}
