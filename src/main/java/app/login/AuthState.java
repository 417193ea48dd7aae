package app.login;

/**
 * Base of the states the login flow emits (DefaultState, CheckProcess, UserFound, SignUpNeed,
 * MelteRex, RestorationNeeded, GettingInfoForRestoration, UpdateAppAvailable, ErrorState).
 */
public abstract class AuthState {
    protected AuthState() {
    }
}
