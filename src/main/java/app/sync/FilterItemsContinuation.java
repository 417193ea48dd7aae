/*
 * Resumption frame for TimezoneRepository.notifyChangedTypes. Besides the label and result, it
 * carries two lists, a count, an index and a repository slot, none of which this class writes. On
 * resume it calls notifyChangedTypes with itself.
 */
package app.sync;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterItemsContinuation extends ContinuationImpl {
    public final TimezoneRepository timezoneRepository;
    public int label;
    public int count;
    public int index;
    public List items;
    public List source;
    public TimezoneRepository repository;
    public Object result;

    public FilterItemsContinuation(TimezoneRepository timezoneRepository, Continuation continuation) {
        super(continuation);
        this.timezoneRepository = timezoneRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set and its lower bits are kept. Any state needed after
        // resuming must come from these fields, because both ordinary arguments are null.
        this.label |= Integer.MIN_VALUE;
        return this.timezoneRepository.notifyChangedTypes(null, null, this);
    }
}
