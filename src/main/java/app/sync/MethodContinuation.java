package app.sync;

/**
 * Carries the state of a getHeightUnit call between suspensions.
 */
public final class MethodContinuation extends qn.c {
    public Object result;
    public int label;
    public final UnitSettingsRepository owner;

    public MethodContinuation(UnitSettingsRepository owner, on.e completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // Resumes getHeightUnit with this object as its continuation.
        return owner.getHeightUnit(this);
    }
}
