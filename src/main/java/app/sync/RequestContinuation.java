/*
 * Saves the state of AltimeterRepository.reconcileSettings across a suspension, including a key
 * and a long timestamp. On resumption it calls reconcileSettings again with itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public AltimeterRepository repository;
    public String key;
    public long timestamp;
    public Object result;
    public int label;
    public final AltimeterRepository owner;

    public RequestContinuation(AltimeterRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // 0L and null replace the original timestamp and key, which remain available in the saved
        // fields.
        return owner.reconcileSettings(0L, null, this);
    }
}
