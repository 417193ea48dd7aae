package app.sync;

public final class ApplyValueContinuation extends qn.c {
    public final UserInterfaceRepository userInterfaceRepository;
    public int label;
    public Object value;
    public Object result;

    public ApplyValueContinuation(UserInterfaceRepository userInterfaceRepository, on.e continuation) {
        super(continuation);
        this.userInterfaceRepository = userInterfaceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; syncAlarmMelody, called statically with the repository
        // first, then reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return UserInterfaceRepository.syncAlarmMelody(this.userInterfaceRepository, null, null, this);
    }
}
