package app.sync;

public final class CombineKeysContinuation extends qn.c {
    public final WatchRepository watchRepository;
    public Object value;
    public String firstKey;
    public String secondKey;
    public Object result;
    public int label;

    public CombineKeysContinuation(WatchRepository watchRepository, on.e continuation) {
        super(continuation);
        this.watchRepository = watchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so saveWatchName reuses this continuation with its saved
        // keys and value.
        this.label |= Integer.MIN_VALUE;
        return this.watchRepository.saveWatchName(null, null, null, this);
    }
}
