/*
 * Holds a suspended lookupKey call of WatchRegistrationManager. invokeSuspend records the resumed
 * value, sets the sign bit of label and re-enters lookupKey(null, this).
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyLookupContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final WatchRegistrationManager owner;

    public KeyLookupContinuation(WatchRegistrationManager sendQueue, Continuation continuation) {
        super(continuation);
        owner = sendQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookupKey(null, this);
    }
}
