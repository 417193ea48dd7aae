/*
 * Resume state for TimezoneRepository.uploadTimezones, with a second repository slot. On resume
 * the value is kept in result and label's sign bit is set. uploadTimezones then runs again with
 * this continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TickContinuation extends ContinuationImpl {
    public TimezoneRepository otherRepository;

    public Object result;
    public final TimezoneRepository repository;
    public int label;

    public TickContinuation(TimezoneRepository timezonerepository, Continuation completion) {
        super(completion);
        repository = timezonerepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return this.repository.uploadTimezones(this);
    }

}
