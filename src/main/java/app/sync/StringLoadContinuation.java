/*
 * Suspension frame for AltimeterRepository.pushUpdateMode. It keeps the repository, a String and a
 * TimedValue across suspension.
 */
package app.sync;

import app.zip.TimedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringLoadContinuation extends ContinuationImpl {
    public AltimeterRepository savedRepository;
    public String text;
    public TimedValue timedValue;
    public Object result;
    public int label;
    public final AltimeterRepository repository;

    public StringLoadContinuation(AltimeterRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on resumption. The result, including a suspended marker,
        // is returned unchanged.
        return this.repository.pushUpdateMode(null, null, this);
    }
}
