/*
 * Saves the state of TimezoneRepository.uploadTimezonesFor across a suspension, including a
 * timezone string. When resumed, it calls uploadTimezonesFor again with itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation3 extends ContinuationImpl {
    public String timezone;
    public TimezoneRepository repository;
    public Object result;
    public int label;
    public final TimezoneRepository owner;

    public UpdateContinuation3(TimezoneRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // The argument is null on resumption, so the timezone is not passed again here; it is held
        // in the timezone field.
        return owner.uploadTimezonesFor(null, this);
    }
}
