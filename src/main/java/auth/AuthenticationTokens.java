/*
 * Holds the authentication tokens. The refresh token is read from the secure storage of the
 * injected StorageAccessor, and the access token is kept only in memory.
 */
package auth;

import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.jvm.internal.Intrinsics;

import app.logging.TogLogger;
import app.prefs.PreferenceStore;
import app.storage.StorageAccessor;

public final class AuthenticationTokens {
    public final StorageAccessor tokenStore;

    public String accessToken;

    public AuthenticationTokens(StorageAccessor tokenStore) {
        this.tokenStore = tokenStore;

        // Creating the object writes a debug log entry at the N privacy level.
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "AuthenticationTokens object init", null, 28);

    }

    /** Returns the stored refresh token, or null when it is missing or empty. */
    public final String getRefreshToken() {
        String token = PreferenceStore.getString(this.tokenStore.secureStorage, Authentication.REFRESH_TOKEN);
        return token == null || token.length() == 0 ? null : token;
    }

    public final void setAccessToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");

        // The log message masks the token value, and the entry uses the S privacy level.
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.S, "setAccessToken to ***", null, 28);

        // The token is stored in this field only; nothing here writes it to tokenStore, so it does
        // not outlive this object.
        this.accessToken = token;
    }
}
