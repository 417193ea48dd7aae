/*
 * Keeps the state of AuthSessionManager.refreshIfExpiring across a suspension. On resume it stores
 * the result, flags label and calls refreshIfExpiring again, passing itself as the continuation.
 */
package auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthSessionManager service;

    public LoadContinuation(AuthSessionManager authSessionManagerService, Continuation continuation) {
        super(continuation);
        this.service = authSessionManagerService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return service.refreshIfExpiring(this);
    }
}
