/*
 * Resumption frame for UnitSettingsRepository.getElevationUnit. It keeps the repository, label and
 * resume value, and resumes by re-entering getElevationUnit with itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation2 extends ContinuationImpl {
    public final UnitSettingsRepository unitSettingsRepository;
    public int label;
    public Object result;

    public RefreshContinuation2(UnitSettingsRepository unitSettingsRepository, Continuation continuation) {
        super(continuation);
        this.unitSettingsRepository = unitSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while the suspension point stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.unitSettingsRepository.getElevationUnit(this);
    }
}
