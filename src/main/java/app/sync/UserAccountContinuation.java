/*
 * Suspension frame for UserAccountRepositoryImpl.getUserAccount that keeps only the resume result
 * and label.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserAccountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserAccountRepositoryImpl repository;

    public UserAccountContinuation(UserAccountRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // getUserAccount takes only the continuation, so this frame is its sole argument.
        Object wrapper = this.repository.getUserAccount(this);
        // A suspended marker is passed back untouched so the caller suspends. A completed value
        // goes through ln.k_2.box before return.
        if (wrapper == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return wrapper;
        }
        return ln.k_2.box(wrapper);
    }
}
