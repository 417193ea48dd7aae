package app.login;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CheckStateContinuation extends qn.c {
    public Object result;
    public int label;
    public final LoginViewModel interactor;

    public CheckStateContinuation(final LoginViewModel loginViewModel, final on.e continuation) {
        super(continuation);
        this.interactor = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit on every resume before re-entering ensureConfigLoaded with this same
        // frame.
        this.label |= Integer.MIN_VALUE;
        final Object checkState = interactor.ensureConfigLoaded(false, this);
        // A suspended marker is passed up unchanged; only a finished value is wrapped.
        if (checkState == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return checkState;
        }
        return new ln.k_2(checkState);
    }
}
