/*
 * Holds a suspended syncUser call of WatchRegistrationManager. When it is resumed, it saves the
 * value in result, ORs Integer.MIN_VALUE into label and calls syncUser(this) again.
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserSyncContinuation extends ContinuationImpl {
    public WatchRegistrationManager previousOwner;
    public Object result;
    public int label;
    public final WatchRegistrationManager owner;

    public UserSyncContinuation(WatchRegistrationManager registrationManager, Continuation continuation) {
        super(continuation);
        owner = registrationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncUser(this);
    }
}
