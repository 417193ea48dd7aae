/*
 * Holds a suspended requestUser call of WatchRegistrationManager, with fields for a response,
 * scope, token and client id. invokeSuspend records the resumed value, sets the top bit of label
 * and re-enters requestUser(null, null, null, this).
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserRequestContinuation extends ContinuationImpl {
    public Object response;
    public String scope;
    public String token;
    public String clientId;
    public Object result;
    public int label;
    public final WatchRegistrationManager owner;

    public UserRequestContinuation(WatchRegistrationManager sendQueue, Continuation continuation) {
        super(continuation);
        owner = sendQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestUser(null, null, null, this);
    }
}
