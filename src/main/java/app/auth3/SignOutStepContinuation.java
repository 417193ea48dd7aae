/*
 * Holds a suspended checkRequestAccessTokenResultIdToken call of WeChatLogin, with a field for
 * IntentDataAuthentication. On resume it records the value, ORs Integer.MIN_VALUE into label and
 * calls that method again with a null argument and this.
 */
package app.auth3;

import com.fenbetia.chronosnba.data.remote.network.model.IntentDataAuthentication;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignOutStepContinuation extends ContinuationImpl {
    public WeChatLogin previousOwner;
    public IntentDataAuthentication intentData;
    public Object result;
    public int label;
    public final WeChatLogin owner;

    public SignOutStepContinuation(WeChatLogin weChatLogin, Continuation continuation) {
        super(continuation);
        owner = weChatLogin;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkRequestAccessTokenResultIdToken(null, this);
    }
}
