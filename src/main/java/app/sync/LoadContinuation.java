/*
 * On resume the incoming value is kept in result, and label gets its top bit set without losing
 * the low bits. loadStepsByIds is then called with a null argument and this continuation, and its
 * return value goes back unchanged.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for DalbeTroRepository.loadStepsByIds.
 */
public final class LoadContinuation extends ContinuationImpl {

    public Object result;
    public final DalbeTroRepository repository;

    public int label;

    public LoadContinuation(DalbeTroRepository stepslogrepository, Continuation completion) {
        super(completion);
        repository = stepslogrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.loadStepsByIds(null, this);
    }

}
