/*
 * Holds a suspended checkUser call of WatchRegistrationManager. On resume it stores the value,
 * sets the sign bit of label and calls checkUser(this) again.
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WatchRegistrationManager owner;

    public UserCheckContinuation(WatchRegistrationManager sendQueue, Continuation continuation) {
        super(continuation);
        owner = sendQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkUser(this);
    }
}
