/*
 * Holds a suspended fetchFirebaseToken call of PushTokenUpdater. When it is resumed, the value
 * goes into result, the top bit of label is set and fetchFirebaseToken(this) is entered again.
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigStateContinuation extends ContinuationImpl {
    public PushTokenUpdater previousOwner;
    public Object result;
    public int label;
    public final PushTokenUpdater owner;

    public ConfigStateContinuation(PushTokenUpdater updater, Continuation continuation) {
        super(continuation);
        this.owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFirebaseToken(this);
    }
}
