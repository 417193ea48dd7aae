/*
 * Resumption frame for AlleTroWorker.transferExistingFiles. Besides the result it holds slots for
 * a StateFlow, a string, an iterator and a worker, none of which this class itself writes.
 */
package app.alletro;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlobLoadContinuation extends ContinuationImpl {
    public int label;
    public Object value;
    public StateFlow source;
    public String result;
    public Iterator iterator;
    public AlleTroWorker current;
    public final AlleTroWorker repository;

    public BlobLoadContinuation(AlleTroWorker repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The OR sets the sign bit but keeps the low bits, so any step number stored there
        // survives. The call passes two nulls, so only this frame carries state into it.
        this.label |= Integer.MIN_VALUE;
        Object result = this.repository.transferExistingFiles(null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : ln.k_2.box(result);
    }
}
