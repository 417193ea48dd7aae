package app.sync;

/**
 * Suspension frame for UserAccountRepositoryImpl.getUserOid. Only result and label are kept.
 */
public final class LiveDataContinuation extends qn.c {
    public Object result;
    public int label;
    public final UserAccountRepositoryImpl repository;

    public LiveDataContinuation(UserAccountRepositoryImpl repository, on.e completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Nothing but this frame is handed back to getUserOid.
        return this.repository.getUserOid(this);
    }
}
