package app.sync;

/**
 * Suspension frame for AlarmRepository.restoreAlarms. savedOwner, savedValue and key survive
 * suspension.
 */
public final class KeyedContinuation extends qn.c {
    public Object savedOwner;
    public Object savedValue;
    public String key;
    public final AlarmRepository repository;
    public Object result;
    public int label;

    public KeyedContinuation(AlarmRepository repository, on.e completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The argument is null, so the key and saved values come from this frame.
        return this.repository.restoreAlarms(null, this);
    }
}
