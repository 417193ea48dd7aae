/*
 * Holds the suspended state of TimezoneRepository.saveTimezone. Each resumption records the result
 * and calls that method again with this object.
 */
package app.sync;

import app.alarm2.Timezone;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceContinuation extends ContinuationImpl {
    /**
     * L$0 and L$1 keep the repository and a Timezone across suspension, because the re-entry
     * passes null for the timezone.
     */
    public TimezoneRepository L$0;
    public Timezone L$1;
    public Object result;
    public int label;
    public final TimezoneRepository this$0;

    public DeviceContinuation(TimezoneRepository timezoneRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = timezoneRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveTimezone(null, this);
    }
}
