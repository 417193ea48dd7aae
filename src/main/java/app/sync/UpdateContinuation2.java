/*
 * Resume state for UnitSettingsRepository.pushAllUnits, with previous and current slots of the
 * same repository type. Resuming stores the value in result, sets the sign bit of label and calls
 * pushAllUnits with this continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation2 extends ContinuationImpl {

    public final UnitSettingsRepository repository;

    public UnitSettingsRepository previous;
    public int label;
    public UnitSettingsRepository current;

    public Object result;

    public UpdateContinuation2(UnitSettingsRepository unitsettingsrepository, Continuation completion) {
        super(completion);
        repository = unitsettingsrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.pushAllUnits(this);
    }

}
