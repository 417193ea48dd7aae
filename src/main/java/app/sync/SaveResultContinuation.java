/*
 * Resumption frame for UnitSettingsRepository.getDistanceUnit. It stores the resume value and
 * label, then re-enters getDistanceUnit with itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveResultContinuation extends ContinuationImpl {
    public final UnitSettingsRepository unitSettingsRepository;
    public int label;
    public Object result;

    public SaveResultContinuation(UnitSettingsRepository unitSettingsRepository, Continuation continuation) {
        super(continuation);
        this.unitSettingsRepository = unitSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 leaves the suspension point in the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.unitSettingsRepository.getDistanceUnit(this);
    }
}
