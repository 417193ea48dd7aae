/*
 * Keeps the state of TokenAuthenticator.loadAccessToken across a suspension. When resumed, it
 * stores the incoming result and calls loadAccessToken again, passing itself.
 */
package auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccessContinuation extends ContinuationImpl {
    public TokenAuthenticator authenticator;
    public Object result;
    public int label;
    public final TokenAuthenticator service;

    public AccessContinuation(
            TokenAuthenticator authenticatorService, Continuation continuation) {
        super(continuation);
        this.service = authenticatorService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit is the Kotlin convention that marks this call as a resumption of
        // the suspended method, not a fresh call.
        label |= Integer.MIN_VALUE;
        return service.loadAccessToken(this);
    }
}
