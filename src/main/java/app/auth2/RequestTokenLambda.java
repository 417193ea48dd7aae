/*
 * Keeps the resumption state for TokenRepository.requestAccessToken; on resume it stores the
 * result, marks state and calls requestAccessToken again with three nulls and itself.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestTokenLambda extends ContinuationImpl {

    public final TokenRepository tokenRepository;
    public Object result;
    public int state;

    public RequestTokenLambda(TokenRepository tokenRepository, Continuation continuation) {
        super(continuation);
        this.tokenRepository = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set, so a state of 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;
        return this.tokenRepository.requestAccessToken(null, null, null, this);
    }
}
