package app.sync;

public final class PageItemsContinuation extends qn.c {
    public final TimezoneRepository timezoneRepository;
    public int page;
    public TimezoneRepository repository;
    public Object result;
    public int label;

    public PageItemsContinuation(TimezoneRepository timezoneRepository, on.e continuation) {
        super(continuation);
        this.timezoneRepository = timezoneRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadTimezones reuses this continuation and its saved
        // page.
        this.label |= Integer.MIN_VALUE;
        return this.timezoneRepository.loadTimezones(0, this);
    }
}
