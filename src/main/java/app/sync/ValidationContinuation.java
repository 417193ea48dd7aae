/*
 * Saves the state of TimezoneRepository.sendTimezones across a suspension, including a
 * BroadcastScope. When resumed, it calls sendTimezones again with itself.
 */
package app.sync;

import app.sync4.BroadcastScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidationContinuation extends ContinuationImpl {
    public TimezoneRepository repository;
    public BroadcastScope scope;
    public Object result;
    public int label;
    public final TimezoneRepository owner;

    public ValidationContinuation(TimezoneRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // Both arguments are null on resumption, so the scope and other inputs are not passed
        // again here.
        return owner.sendTimezones(null, null, this);
    }
}
