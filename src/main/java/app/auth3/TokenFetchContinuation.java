package app.auth3;

import com.fenbetia.chronosnba.data.remote.network.model.IntentDataAuthentication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds a suspended authenticate call of AuthHandler, with a field for IntentDataAuthentication.
 * invokeSuspend saves the resumed value, sets the top bit of label and calls authenticate(null,
 * this) again.
 */
public final class TokenFetchContinuation extends ContinuationImpl {
    public AuthHandler previousOwner;
    public IntentDataAuthentication intentData;
    public Object result;
    public int label;
    public final AuthHandler owner;

    public TokenFetchContinuation(AuthHandler authHandler, Continuation continuation) {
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
