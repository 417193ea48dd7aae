/*
 * Continuation frame for LoginViewModel.handleUserSession. It keeps slots for a UserAccount and a
 * view model, and on resume it calls handleUserSession again, passing itself.
 */
package app.login;

import app.watch.UserAccount;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveStateContinuation extends ContinuationImpl {
    /**
     * Fields that keep handleUserSession's local values while it is suspended.
     */
    public UserAccount cachedInteractor;
    public LoginViewModel viewModel;
    public Object result;
    public int label;
    public final LoginViewModel interactor;

    public ResolveStateContinuation(final LoginViewModel loginViewModel, final Continuation continuation) {
        super(continuation);
        this.interactor = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LoginViewModel.handleUserSession(interactor, null, this);
    }
}
