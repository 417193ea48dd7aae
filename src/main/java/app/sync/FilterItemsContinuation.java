package app.sync;

import java.util.List;

public final class FilterItemsContinuation extends qn.c {
    public final TimezoneRepository timezoneRepository;
    public int label;
    public int count;
    public int index;
    public List items;
    public List source;
    public TimezoneRepository repository;
    public Object result;

    public FilterItemsContinuation(TimezoneRepository timezoneRepository, on.e continuation) {
        super(continuation);
        this.timezoneRepository = timezoneRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so notifyChangedTypes reuses this continuation with its
        // saved count, index and lists.
        this.label |= Integer.MIN_VALUE;
        return this.timezoneRepository.notifyChangedTypes(null, null, this);
    }
}
