/*
 * Suspension frame for a TokenValidator suspend method. It keeps the validator, the awaited result
 * and the resume label, and invokeSuspend re-enters that method with this frame after setting
 * label's sign bit to mark a resumption.
 */
package app.auth;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public final TokenValidator outer;
    public TokenValidator repository;
    public Object result;
    public int label;

    public FetchContinuation(TokenValidator validator, Continuation completion) {
        super(completion);
        this.outer = validator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.requestAzureToken(null, this);
    }
}
