package app.sync;

/**
 * Suspension frame for PowerSettingsSync.getEcoModeSetting. result receives the resumed value.
 */
public final class SyncStepContinuation extends qn.c {
    public Object result;
    public int label;
    public final PowerSettingsSync repository;

    public SyncStepContinuation(PowerSettingsSync repository, on.e completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // It is re-entered with a null argument, so no state travels outside this frame.
        return this.repository.getEcoModeSetting(null, this);
    }
}
