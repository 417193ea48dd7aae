/*
 * Holds a suspended logout call of LogoutUseCase. When it is resumed, it saves the value, sets the
 * sign bit of label and re-enters logout(this).
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LogoutUseCase owner;

    public StateContinuation(LogoutUseCase logoutUseCase, Continuation continuation) {
        super(continuation);
        owner = logoutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.logout(this);
    }
}
