package app.sync;

public final class LoadStateContinuation extends qn.c {
    public final CompassRepository compassRepository;
    public int label;
    public Object result;

    public LoadStateContinuation(CompassRepository compassRepository, on.e continuation) {
        super(continuation);
        this.compassRepository = compassRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so writeUpdateMode reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.compassRepository.writeUpdateMode(null, null, this);
    }
}
