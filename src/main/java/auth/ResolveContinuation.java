/*
 * Keeps the state of TokenAuthenticator.waitForRefreshAndRetry across a suspension. On resume it
 * records the result, flags label and calls the static method again with the owning service, the
 * saved Response and itself.
 */
package auth;

import okhttp3.Response;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public TokenAuthenticator authenticator;
    public Response job;
    public Object result;
    public int label;
    public final TokenAuthenticator service;

    public ResolveContinuation(TokenAuthenticator tokenAuthenticatorService, Continuation continuation) {
        super(continuation);
        this.service = tokenAuthenticatorService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // The job field is read at resumption time, so whatever Response it holds then is passed
        // on.
        return TokenAuthenticator.waitForRefreshAndRetry(service, job, this);
    }

}
