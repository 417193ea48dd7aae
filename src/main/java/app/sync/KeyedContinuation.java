/*
 * Suspension frame for AlarmRepository.restoreAlarms. It saves an owner object, a value and a
 * String key across suspension.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedContinuation extends ContinuationImpl {
    public Object savedOwner;
    public Object savedValue;
    public String key;
    public final AlarmRepository repository;
    public Object result;
    public int label;

    public KeyedContinuation(AlarmRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // The first argument is null when resuming. restoreAlarms' result, suspended marker
        // included, is returned directly.
        return this.repository.restoreAlarms(null, this);
    }
}
