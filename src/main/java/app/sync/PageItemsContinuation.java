/*
 * Resumption frame for TimezoneRepository.loadTimezones. It has page and repository slots that
 * this class never writes, and on resume it calls loadTimezones with page argument 0 and itself as
 * the continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageItemsContinuation extends ContinuationImpl {
    public final TimezoneRepository timezoneRepository;
    public int page;
    public TimezoneRepository repository;
    public Object result;
    public int label;

    public PageItemsContinuation(TimezoneRepository timezoneRepository, Continuation continuation) {
        super(continuation);
        this.timezoneRepository = timezoneRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set and the lower bits keep the suspension point. The 0 passed
        // here does not come from the page field.
        this.label |= Integer.MIN_VALUE;
        return this.timezoneRepository.loadTimezones(0, this);
    }
}
