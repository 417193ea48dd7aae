package app.sync;

/**
 * Suspension state of TimezoneRepository.syncPhoneTimezone.
 */
public final class ReadStateContinuation extends qn.c {
    /**
     * This keeps the repository across a suspension point of syncPhoneTimezone.
     */
    public TimezoneRepository savedState;
    public final TimezoneRepository pattern;

    public ReadStateContinuation(TimezoneRepository timezoneRepository, on.e timezoneRepository2) {
        super(timezoneRepository2);
        this.pattern = timezoneRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return pattern.syncPhoneTimezone(this);
    }
}
