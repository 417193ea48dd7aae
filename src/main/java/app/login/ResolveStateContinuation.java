package app.login;

import app.watch.UserAccount;

public final class ResolveStateContinuation extends qn.c {
    public UserAccount cachedInteractor;
    public LoginViewModel viewModel;
    public Object result;
    public int label;
    public final LoginViewModel interactor;

    public ResolveStateContinuation(final LoginViewModel loginViewModel, final on.e continuation) {
        super(continuation);
        this.interactor = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters handleUserSession with a null argument and this frame; its result, suspended
        // or not, is returned unwrapped.
        return LoginViewModel.handleUserSession(interactor, null, this);
    }
}
