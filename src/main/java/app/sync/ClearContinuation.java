/*
 * Resumes UnitSettingsRepository.getPressureUnit. It stores the value the awaited call produced
 * and calls getPressureUnit again, passing itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    /**
     * getPressureUnit reads this back after resumption; apart from label, no other state is saved.
     */
    public Object result;
    public int label;
    public final UnitSettingsRepository owner;

    public ClearContinuation(UnitSettingsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        return owner.getPressureUnit(this);
    }
}
