/*
 * Keeps the resumption state for TokenExchanger.exchangeTokens, with fields for the code and code
 * verifier held across the suspension; on resume it re-enters exchangeTokens with two nulls and
 * itself.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenExchangeLambda extends ContinuationImpl {

    public final TokenExchanger tokenExchanger;
    public String code;
    public String codeVerifier;
    public Object result;

    public int state;

    public TokenExchangeLambda(TokenExchanger tokenExchanger, Continuation continuation) {
        super(continuation);
        this.tokenExchanger = tokenExchanger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set, so a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.tokenExchanger.exchangeTokens(null, null, this);
    }
}
