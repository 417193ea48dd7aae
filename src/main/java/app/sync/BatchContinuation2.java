/*
 * Saves the working state of CompassRepository.hasDeclinationChanged across a suspension,
 * including a declination string and three ints. When resumed, it calls that method again, passing
 * itself, so the method can continue.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation2 extends ContinuationImpl {
    public CompassRepository repository;
    public String declination;
    public int first;
    public int second;
    public int third;
    public Object result;
    public int label;
    public final CompassRepository owner;

    public BatchContinuation2(CompassRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // Null and zeros go in as the arguments, so the values the method first received are not
        // passed again here; the saved fields hold them.
        return owner.hasDeclinationChanged(null, 0, 0, this);
    }
}
