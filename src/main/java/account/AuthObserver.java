package account;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;
import auth.AuthSessionManager;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Follows whether the user's sign-in is still valid: each time the app comes to the foreground it
 * checks the refresh token, and publishes the answer on {@link #getSignedIn()}.
 */
public final class AuthObserver implements DefaultLifecycleObserver {
    public final AuthSessionManager authSessionManager;
    public final MutableStateFlow<Boolean> signedIn;

    public AuthObserver(AuthSessionManager authSessionManager) {
        this.authSessionManager = authSessionManager;
        this.signedIn = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final StateFlow<Boolean> getSignedIn() {
        return signedIn;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        boolean valid = authSessionManager.isRefreshTokenValid();
        if (signedIn.getValue() != valid) {
            TogLogger.INSTANCE.logDebug(TogPrivacy.N, "AuthObserver :: signed in " + valid, null);
        }
        signedIn.setValue(valid);
    }
}
