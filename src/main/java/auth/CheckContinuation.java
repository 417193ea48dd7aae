/*
 * Keeps the state of AuthSessionManager.logout across a suspension, including three saved boolean
 * fields. When resumed, it records the result, flags label and calls logout again, passing itself.
 */
package auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckContinuation extends ContinuationImpl {
    public AuthSessionManager store;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public Object result;
    public int label;
    public final AuthSessionManager service;

    public CheckContinuation(AuthSessionManager authSessionManagerService, Continuation continuation) {
        super(continuation);
        this.service = authSessionManagerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // All three boolean arguments are the literal false here, whatever the values held in the
        // flag fields.
        return service.logout(false, false, false, this);
    }

}
