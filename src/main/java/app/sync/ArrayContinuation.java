/*
 * Suspension frame for TimezoneRepository.addDefaultTimezones. It keeps the repository and the
 * timezone list across suspension, and resuming calls addDefaultTimezones again with this frame.
 */
package app.sync;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayContinuation extends ContinuationImpl {
    public TimezoneRepository savedRepository;
    public ArrayList timezones;
    public Object result;
    public int label;
    public final TimezoneRepository repository;

    public ArrayContinuation(TimezoneRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The first argument is null. The callee's return value, suspended marker or not, is
        // passed back unchanged.
        return this.repository.addDefaultTimezones(null, this);
    }
}
