/*
 * Holds a suspended loadTokenState call of AuthAccountService. invokeSuspend saves the resumed
 * value, ORs Integer.MIN_VALUE into label and calls loadTokenState with a null argument and this.
 */
package app.auth3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenStateContinuation extends ContinuationImpl {
    public AuthAccountService previousOwner;
    public Object result;
    public int label;
    public final AuthAccountService owner;

    public TokenStateContinuation(AuthAccountService accountService, Continuation continuation) {
        super(continuation);
        owner = accountService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.loadTokenState(null, this);
        // The suspension marker is returned as it is, so the resumer knows the call paused again.
        // Otherwise the value is passed through ln.k_2.box.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}
