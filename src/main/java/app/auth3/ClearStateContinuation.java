/*
 * Holds a suspended clearState call of WeChatLogin. invokeSuspend saves the resumed value, sets
 * the top bit of label and re-enters clearState with a null argument and this as its continuation.
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearStateContinuation extends ContinuationImpl {
    public WeChatLogin previousOwner;
    public Object result;
    public int label;
    public final WeChatLogin owner;

    public ClearStateContinuation(WeChatLogin weChatLogin, Continuation continuation) {
        super(continuation);
        owner = weChatLogin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearState(null, this);
    }
}
