/*
 * Suspension frame for TokenValidator.verifyIdToken. Besides the result and label it has fields
 * for an access token string and a parsed JwtToken, so those values can be held while the call is
 * suspended. invokeSuspend re-enters verifyIdToken with itself after setting label's sign bit.
 */
package app.auth;

import com.fenbetia.chronosnba.data.remote.network.model.JwtToken;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {

    public TokenValidator repository;
    public final TokenValidator outer;
    public String accessToken;
    public JwtToken jwtToken;
    public Object result;
    public int label;

    public TokenContinuation(TokenValidator validator, Continuation completion) {
        super(completion);
        this.outer = validator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.verifyIdToken(null, this);
    }
}
