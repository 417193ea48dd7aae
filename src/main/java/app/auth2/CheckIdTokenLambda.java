/*
 * Keeps the resumption state for AuthManager.checkIdToken; on resume it saves the result, marks
 * state and re-enters checkIdToken with a null argument and itself.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckIdTokenLambda extends ContinuationImpl {

    public final AuthManager authManager;

    public Object result;

    public int state;

    public CheckIdTokenLambda(AuthManager authManager, Continuation continuation) {
        super(continuation);
        this.authManager = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 changes, so a state of 0 becomes Integer.MIN_VALUE.
        this.state |= Integer.MIN_VALUE;
        return this.authManager.checkIdToken(null, this);
    }
}
