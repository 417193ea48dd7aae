/*
 * Holds a suspended saveTokens call of WeChatLogin, with a Tokens field. On resume it stores the
 * value in result, sets the top bit of label and re-enters saveTokens(null, this).
 */
package app.auth3;

import com.fenbetia.chronosnba.data.remote.network.model.Tokens;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenSaveContinuation extends ContinuationImpl {
    public WeChatLogin previousOwner;
    public Tokens tokens;
    public Object result;
    public int label;
    public final WeChatLogin owner;

    public TokenSaveContinuation(WeChatLogin weChatLogin, Continuation continuation) {
        super(continuation);
        owner = weChatLogin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveTokens(null, this);
    }
}
