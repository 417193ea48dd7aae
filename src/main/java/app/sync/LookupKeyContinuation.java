package app.sync;

public final class LookupKeyContinuation extends qn.c {
    public final CompassRepository compassRepository;
    public String key;
    public int label;
    public CompassRepository repository;
    public Object result;

    public LookupKeyContinuation(CompassRepository compassRepository, on.e continuation) {
        super(continuation);
        this.compassRepository = compassRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so syncFromWatch reuses this continuation rather than
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.compassRepository.syncFromWatch(null, this);
    }
}
