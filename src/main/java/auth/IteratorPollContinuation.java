/*
 * Keeps the state of AuthSessionManager.resubscribeWatches across a suspension. The iterator and
 * store fields hold values the method saves between suspension points. On resume it records the
 * result, flags label and calls the method again.
 */
package auth;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorPollContinuation extends ContinuationImpl {
    public Iterator iterator;
    public AuthSessionManager store;
    public Object result;
    public int label;
    public final AuthSessionManager owner;

    public IteratorPollContinuation(AuthSessionManager authSessionManagerOwner, Continuation continuation) {
        super(continuation);
        this.owner = authSessionManagerOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // The method receives this object, so any saved iterator position stays with it.
        return owner.resubscribeWatches(this);
    }

}
