/*
 * Holds a suspended updatePushToken call of PushTokenUpdater, with a StorageAccessor field and a
 * state field. invokeSuspend saves the resumed value, sets the top bit of label and re-enters
 * updatePushToken(null, this).
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.storage.StorageAccessor;

public final class TokenStoreStateContinuation extends ContinuationImpl {
    public Object state;
    public StorageAccessor tokenStore;
    public Object result;
    public int label;
    public final PushTokenUpdater owner;

    public TokenStoreStateContinuation(PushTokenUpdater updater, Continuation continuation) {
        super(continuation);
        owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updatePushToken(null, this);
    }
}
