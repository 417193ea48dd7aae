/*
 * Resumption frame for PersonalDataRepository.syncPersonalInfo. It has repository and key slots
 * that this class never writes, and on resume it re-enters syncPersonalInfo with a null argument
 * and itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupSettingContinuation extends ContinuationImpl {
    public final PersonalDataRepository personalDataRepository;
    public PersonalDataRepository repository;
    public String key;
    public Object result;
    public int label;

    public LookupSettingContinuation(PersonalDataRepository personalDataRepository, Continuation continuation) {
        super(continuation);
        this.personalDataRepository = personalDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes. The suspension point stays in the lower bits of label, so the
        // method can tell where to continue.
        this.label |= Integer.MIN_VALUE;
        return this.personalDataRepository.syncPersonalInfo(null, this);
    }
}
