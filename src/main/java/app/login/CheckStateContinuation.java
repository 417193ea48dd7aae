/*
 * Continuation frame for LoginViewModel.ensureConfigLoaded. On resume it stores the result, marks
 * the label and calls ensureConfigLoaded again with false and itself.
 */
package app.login;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginViewModel interactor;

    public CheckStateContinuation(final LoginViewModel loginViewModel, final Continuation continuation) {
        super(continuation);
        this.interactor = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object checkState = interactor.ensureConfigLoaded(false, this);
        // The suspension marker must go back to the caller unchanged. Any other result is passed
        // through the box call before it is returned.
        if (checkState == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return checkState;
        }
        return ln.k_2.box(checkState);
    }
}
