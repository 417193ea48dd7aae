/*
 * Holds the suspended state of TimezoneRepository.loadAllTimezones. On resumption it records the
 * result and calls that method again, passing itself as the only argument.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public TimezoneRepository L$0;
    public Object result;
    public int label;
    public final TimezoneRepository this$0;

    public ProcessContinuation(TimezoneRepository timezoneRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = timezoneRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAllTimezones(this);
    }
}
