package app.auth3;

import com.fenbetia.chronosnba.data.remote.network.model.Tokens;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds a suspended authenticate call of AuthHandler, with a Tokens field. It re-enters the same
 * authenticate method that TokenFetchContinuation uses, after storing the result and setting the
 * sign bit of label.
 */
public final class TokenLoadContinuation extends ContinuationImpl {
    public AuthHandler previousOwner;
    public Tokens tokens;
    public Object result;
    public int label;
    public final AuthHandler owner;

    public TokenLoadContinuation(AuthHandler authHandler, Continuation continuation) {
        super(continuation);
        this.owner = authHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, this);
    }
}
