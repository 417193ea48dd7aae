package app.sync;

/**
 * Resume state for ActivityRepositoryImpl.getActivity, which is re-entered with null and this
 * object.
 */
public final class RefreshContinuation3 extends qn.c {

    public Object result;
    public final ActivityRepositoryImpl repository;

    public int label;

    public RefreshContinuation3(ActivityRepositoryImpl activityrepositoryimpl, on.e completion) {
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
