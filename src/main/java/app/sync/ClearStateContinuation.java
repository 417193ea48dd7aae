package app.sync;

/**
 * Suspension state of TimezoneRepository.getCurrentOffset.
 */
public final class ClearStateContinuation extends qn.c {
    public final TimezoneRepository owner;

    public ClearStateContinuation(TimezoneRepository timezoneRepository, on.e timezoneRepository2) {
        super(timezoneRepository2);
        this.owner = timezoneRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so getCurrentOffset continues from this object rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.getCurrentOffset(this);
    }
}
