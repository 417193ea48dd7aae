/*
 * Suspension frame for TokenValidator.checkAccessToken. On resumption it keeps the delivered
 * result, sets label's sign bit to mark a resume and re-enters checkAccessToken with itself,
 * passing null for both ordinary arguments.
 */
package app.auth;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public final TokenValidator outer;
    public TokenValidator repository;
    public Object result;
    public int label;

    public RefreshContinuation(TokenValidator validator, Continuation completion) {
        super(completion);
        this.outer = validator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.checkAccessToken(null, null, this);
    }
}
