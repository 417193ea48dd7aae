/*
 * Resumption frame for CompassRepository.syncFromWatch. It has key and repository slots that
 * nothing in this class writes, and it resumes by calling syncFromWatch with itself as the
 * continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupKeyContinuation extends ContinuationImpl {
    public final CompassRepository compassRepository;
    public String key;
    public int label;
    public CompassRepository repository;
    public Object result;

    public LookupKeyContinuation(CompassRepository compassRepository, Continuation continuation) {
        super(continuation);
        this.compassRepository = compassRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set and the low bits are kept. The null argument carries no
        // data into the re-entered call.
        this.label |= Integer.MIN_VALUE;
        return this.compassRepository.syncFromWatch(null, this);
    }
}
