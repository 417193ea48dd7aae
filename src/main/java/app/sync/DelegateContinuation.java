/*
 * Resume state for AltimeterRepository.getAutoSyncValues. On resume the value is stored in result
 * and label gets its top bit set. The static getAutoSyncValues is then called with the repository
 * and this continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {

    public Object result;
    public final AltimeterRepository repository;

    public int label;

    public DelegateContinuation(AltimeterRepository altimeterrepository, Continuation completion) {
        super(completion);
        repository = altimeterrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return AltimeterRepository.getAutoSyncValues(repository, this);
    }

}
