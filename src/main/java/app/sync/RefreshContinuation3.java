/*
 * Resume state for ActivityRepositoryImpl.getActivity: the resume value is kept in result and
 * label's top bit is set. getActivity is then re-entered with a null argument and this
 * continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation3 extends ContinuationImpl {

    public Object result;
    public final ActivityRepositoryImpl repository;

    public int label;

    public RefreshContinuation3(ActivityRepositoryImpl activityrepositoryimpl, Continuation completion) {
        super(completion);
        repository = activityrepositoryimpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.getActivity(null, this);
    }

}
