/*
 * Resume state for UnitSettingsRepository.getWeightUnit. It records the resume value, sets the
 * sign bit of label to flag the resumption, and calls getWeightUnit again with itself as the
 * continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final UnitSettingsRepository this$0;

    public RefreshContinuation5(UnitSettingsRepository unitSettingsRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = unitSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getWeightUnit(this);
    }
}
