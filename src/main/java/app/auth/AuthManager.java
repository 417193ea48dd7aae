/*
 * Handles sign-in state and tokens. setTokens spreads a token set over the access-token holder and
 * secure storage. buildAuthorizeUrl assembles the sign-in authorize URL with a fresh nonce and a
 * PKCE challenge. signInStatus starts as IN_PROGRESS and nothing shown here changes it. The URL is
 * built independently of stored tokens, so the two methods need no call order.
 */
package app.auth;

import android.app.Application;
import android.content.Context;

import com.fenbetia.chronosnba.data.remote.network.constants.NetworkConstants;
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication;
import com.fenbetia.chronosnba.data.remote.network.enumeration.SignInProcessStatus;
import com.fenbetia.chronosnba.data.remote.network.model.AuthorizeRequest;
import com.fenbetia.chronosnba.data.remote.network.model.PkceParams;
import com.fenbetia.chronosnba.data.remote.network.model.Tokens;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.UUID;

import app.jobs.ApiConstants;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.auth3.TokenRefresher;

import app.storage.StorageAccessor;

import app.sync3.PkcePairGenerator;

import auth.AuthenticationTokens;

import app.logging.TogLogger;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

public final class AuthManager {
    public final StorageAccessor authStorage;
    public final AuthenticationTokens authenticationTokens;
    public final TokenRefresher networkClient;
    public final PkcePairGenerator pkceParamsProvider;
    public final MutableStateFlow signInStatus;
    public final Application application;

    public AuthManager(Application application, StorageAccessor authStorage, PkcePairGenerator pkceParamsProvider, TokenRefresher networkClient, AuthenticationTokens authenticationTokens) {
        Intrinsics.checkNotNullParameter(authenticationTokens, "authenticationTokens");
        this.application = application;
        this.authStorage = authStorage;
        this.pkceParamsProvider = pkceParamsProvider;
        this.networkClient = networkClient;
        this.authenticationTokens = authenticationTokens;
        this.signInStatus = StateFlowKt.MutableStateFlow(SignInProcessStatus.IN_PROGRESS);
    }

    /** The application context the authorize URL's web view is opened from. */
    public final Context getContext() {
        return application;
    }

    public final void setTokens(Tokens token) {
        Intrinsics.checkNotNullParameter(token, "token");
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "setTokens called", null, 28);
        this.authenticationTokens.setAccessToken(token.getAccessToken());
        String refreshToken = token.getRefreshToken();
        // Refresh data is written through authenticationTokens.tokenStore, not through
        // authStorage, which is where the nonce goes.
        StorageAccessor storageAccessor = this.authenticationTokens.tokenStore;
        // A missing refresh token leaves any stored one in place; the expiry and not-before values
        // below are written regardless.
        if (refreshToken != null) {
            storageAccessor.getClass();
            storageAccessor.secureStorage.putValue(Authentication.REFRESH_TOKEN, refreshToken);
        }
        // Both numbers are stored as decimal text, so a value of 60 is stored as the string 60.
        String minutesBeforeExpire = String.valueOf(token.getRefreshTokenExpiresIn());
        storageAccessor.getClass();
        Intrinsics.checkNotNullParameter(minutesBeforeExpire, "minutesBeforeExpire");
        storageAccessor.secureStorage.putValue(Authentication.REFRESH_TOKEN_EXPIRE_IN, minutesBeforeExpire);
        String startTimeOfValidity = String.valueOf(token.getNotBefore());
        storageAccessor.getClass();
        Intrinsics.checkNotNullParameter(startTimeOfValidity, "startTimeOfValidity");
        storageAccessor.secureStorage.putValue(Authentication.REFRESH_TOKEN_NOT_BEFORE, startTimeOfValidity);
    }

    public final String buildAuthorizeUrl(NetworkConstants.UserFlow flow, boolean setNonce) {
        try {
            Intrinsics.checkNotNullParameter(flow, "flow");
            // A new random nonce is made on every call and always goes into the URL; it is saved
            // to secure storage only when setNonce is true.
            String nonce = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(nonce, "toString(...)");
            if (setNonce) {
                this.authStorage.secureStorage.putValue(Authentication.NONCE, nonce);
            }
            // A fresh PKCE pair is generated for each URL, and only its challenge and method go
            // into the request.
            PkceParams pkceParamsPair = this.pkceParamsProvider.generatePkceParams();
            String clientId = ApiConstants.clientId;
            String value = flow.getValue();
            String codeChallenge = pkceParamsPair.getCodeChallenge();
            String codeChallengeMethod = pkceParamsPair.getCodeChallengeMethod();
            // Only clientId, the nonce, the flow's value and the PKCE challenge and method vary
            // between calls; the other arguments are constants.
            String azureAuthUrl = new AuthorizeRequest(clientId, "code+id_token", "exampleapp://auth", "query", "login", "openid offline_access", null, nonce, value, codeChallenge, codeChallengeMethod).getUrl();
            Charset charset = Charsets.UTF_8;
            // URLDecoder turns each %XX escape back into its character and each plus sign into a
            // space, so the returned URL is the decoded form of getUrl's text.
            String decode = URLDecoder.decode(azureAuthUrl, charset.name());
            Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
            return decode;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
