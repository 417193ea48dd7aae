/*
 * Resumes UnitSettingsRepository.getHeightUnit. It stores the resume value and calls getHeightUnit
 * again, passing itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MethodContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UnitSettingsRepository owner;

    public MethodContinuation(UnitSettingsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // No other state is saved, so result and label are all the resumed call can read from
        // here.
        return owner.getHeightUnit(this);
    }
}
