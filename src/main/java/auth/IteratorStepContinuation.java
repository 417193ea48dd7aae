/*
 * Holds the resume state for AuthSessionManager.syncFilteredWatches. The iterator, first and
 * second fields hold values saved across a suspension point. invokeSuspend records the incoming
 * result, flags label and calls the method again with itself.
 */
package auth;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorStepContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public final AuthSessionManager owner;

    public IteratorStepContinuation(
            AuthSessionManager authSessionManagerOwner, Continuation continuation) {
        super(continuation);
        this.owner = authSessionManagerOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit in label marks a resumption for the re-entered method.
        label |= Integer.MIN_VALUE;
        return owner.syncFilteredWatches(this);
    }

}
