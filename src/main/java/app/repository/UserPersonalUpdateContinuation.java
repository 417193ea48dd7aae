/*
 * Resume state for UserPersonalSyncSource.updateUserPersonal. Once the awaited work completes,
 * invokeSuspend records the outcome in result and calls updateUserPersonal again with this frame,
 * which holds the step saved in label.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserPersonalUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserPersonalSyncSource source;

    public UserPersonalUpdateContinuation(UserPersonalSyncSource userPersonalSyncSource, Continuation completion) {
        super(completion);
        this.source = userPersonalSyncSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        Object updateUserPersonal = this.source.updateUserPersonal(null, this);
        // The caller gets either the untouched suspended marker or the finished value after it
        // passes through ln.k_2.box.
        return updateUserPersonal == CoroutineSingletons.COROUTINE_SUSPENDED ? updateUserPersonal : ln.k_2.box(updateUserPersonal);
    }
}
